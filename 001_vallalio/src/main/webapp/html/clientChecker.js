/*
 * browserQualify() tells whether the browser can run the VallaLio pages: they need the DOM,
 * XMLHttpRequest and DOMParser (the navigation tree loads its nodes as XML).
 */
function browserQualify() {
    return !!(document.getElementById && window.XMLHttpRequest && window.DOMParser);
}
