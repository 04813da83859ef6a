/*
 * Small stand-in for the FCKeditor rich-text editor, written from the VallaLio pages' calls:
 * new FCKeditor(instanceName) and ReplaceTextarea(). It keeps the plain textarea of that name
 * (id or name), so the text is edited and posted as it is.
 */
function FCKeditor(instanceName) {
    this.InstanceName = instanceName;
}

FCKeditor.prototype.ReplaceTextarea = function () {
    var area = document.getElementById(this.InstanceName) || document.getElementsByName(this.InstanceName)[0];
    if (area)
        area.style.display = "";
    return area;
};
