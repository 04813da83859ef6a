/*
 * Small stand-in for xmlextras.js, the XML helper of the WebFX tree: XmlHttp.load(url, callback)
 * fetches an XML document and hands it to callback(document, status); the document is null
 * when the answer is no XML document.
 */
var XmlHttp = {
    load: function (url, callback) {
        var request = new XMLHttpRequest();
        request.open("GET", url, true);
        request.onreadystatechange = function () {
            if (request.readyState != 4)
                return;
            var doc = request.status == 200 ? request.responseXML
                || new DOMParser().parseFromString(request.responseText, "text/xml") : null;
            if (doc && doc.getElementsByTagName("parsererror").length > 0)
                doc = null;
            callback(doc, request.status);
        };
        request.send(null);
    }
};
