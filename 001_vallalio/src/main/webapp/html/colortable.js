/*
 * Colour choosing of the task status page. TCP.popup(contextPath, field, mode) opens a table of
 * colours under the field; a click on a colour writes it into the field. changeColorSample(field)
 * paints the sample box before the field in the field's colour.
 */

function changeColorSample(field) {
    var sample = field.previousElementSibling;
    if (sample && /^#([0-9a-f]{3}|[0-9a-f]{6})$/i.test(field.value))
        sample.style.backgroundColor = field.value;
    return true;
}

var TCP = {
    box: null,
    popup: function (contextPath, field, mode) {
        if (TCP.box)
            TCP.box.parentNode.removeChild(TCP.box);
        var steps = ["00", "33", "66", "99", "CC", "FF"], html = "<table cellspacing=1 cellpadding=0 border=0>";
        for (var r = 0; r < 6; r++)
            for (var g = 0; g < 6; g++) {
                html += g % 3 == 0 ? "<tr>" : "";
                for (var b = 0; b < 6; b++) {
                    var colour = "#" + steps[r] + steps[g] + steps[b];
                    html += "<td title='" + colour + "' style='background-color: " + colour + "; width: 12px; height: 12px; cursor: pointer'></td>";
                }
            }
        var box = TCP.box = document.createElement("div");
        box.className = "colortable";
        box.innerHTML = html + "</table>";
        box.style.cssText = "position: absolute; background: white; border: 1px solid #5e5e4c; padding: 2px";
        var place = field.getBoundingClientRect();
        box.style.left = (place.left + window.pageXOffset) + "px";
        box.style.top = (place.bottom + window.pageYOffset) + "px";
        box.onclick = function (event) {
            if (event.target.tagName != "TD")
                return;
            field.value = event.target.title;
            changeColorSample(field);
            box.parentNode.removeChild(box);
            TCP.box = null;
        };
        document.body.appendChild(box);
    }
};
