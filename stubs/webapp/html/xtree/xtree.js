/*
 * Small stand-in for the WebFX xtree tree script, written from the VallaLio pages' calls:
 * webFXTreeConfig (the icons' addresses), new WebFXTree(text, action, behavior, icon, openIcon),
 * new WebFXTreeItem(text, action), add(item), expand(), setBehavior(name), the fields action,
 * icon and openIcon, and document.write(tree), which writes the tree's HTML. The plus/minus
 * sign before a node opens and closes it; its text is a link to its action (a javascript:
 * action is run in the page, so its value does not replace the tree's document).
 */

var webFXTreeConfig = {};

var webFXTreeHandler = {
    count: 0,
    all: {},
    toggle: function (id) {
        var node = this.all[id];
        if (node.open)
            node.collapse();
        else
            node.expand();
    },
    act: function (id) {
        var action = this.all[id].action || "";
        if (action.indexOf("javascript:") != 0)
            return true;
        (0, eval)(action.substring("javascript:".length));
        return false;
    }
};

function WebFXTreeItem(text, action) {
    this.id = "webfx-tree-" + webFXTreeHandler.count++;
    this.text = text;
    this.action = action;
    this.childNodes = [];
    this.parentNode = null;
    this.open = false;
    webFXTreeHandler.all[this.id] = this;
}

WebFXTreeItem.prototype.add = function (node) {
    node.parentNode = this;
    this.childNodes.push(node);
    this.redraw();
    return node;
};

WebFXTreeItem.prototype.hasChildren = function () {
    return this.childNodes.length > 0;
};

WebFXTreeItem.prototype.expand = function () {
    this.open = true;
    this.redraw();
};

WebFXTreeItem.prototype.collapse = function () {
    this.open = false;
    this.redraw();
};

/* Writes the node again, with what is below it, when it is on the page already. */
WebFXTreeItem.prototype.redraw = function () {
    var element = document.getElementById(this.id);
    if (element)
        element.outerHTML = this.toString();
};

WebFXTreeItem.prototype.isLast = function () {
    var siblings = this.parentNode ? this.parentNode.childNodes : [this];
    return siblings[siblings.length - 1] == this;
};

WebFXTreeItem.prototype.getIcon = function () {
    var c = webFXTreeConfig, folder = this.hasChildren();
    if (this.open && folder)
        return this.openIcon || c.openFolderIcon;
    return this.icon || (folder ? c.folderIcon : c.fileIcon);
};

/* The lines before the node: for each level above, a line while that level goes on, and the
   node's own branch with its plus/minus sign. */
WebFXTreeItem.prototype.getLines = function () {
    var c = webFXTreeConfig, html = "", last = this.isLast();
    for (var above = this.parentNode; above && above.parentNode; above = above.parentNode)
        html = "<img src='" + (above.isLast() ? c.blankIcon : c.iIcon) + "'>" + html;
    if (!this.hasChildren())
        return html + "<img src='" + (last ? c.lIcon : c.tIcon) + "'>";
    var sign = last ? (this.open ? c.lMinusIcon : c.lPlusIcon) : (this.open ? c.tMinusIcon : c.tPlusIcon);
    return html + "<img class='webfx-tree-sign' src='" + sign + "' onclick=\"webFXTreeHandler.toggle('" + this.id + "')\">";
};

WebFXTreeItem.prototype.toString = function () {
    var html = "<div id='" + this.id + "' class='webfx-tree-item'><div class='webfx-tree-row'>" + this.getLines()
        + "<img class='webfx-tree-icon' src='" + this.getIcon() + "'><a href=\"" + webFXTreeEscape(this.action || "javascript:{}")
        + "\" onclick=\"return webFXTreeHandler.act('" + this.id + "')\">" + webFXTreeEscape(this.text) + "</a></div>";
    if (this.open)
        for (var i = 0; i < this.childNodes.length; i++)
            html += this.childNodes[i].toString();
    return html + "</div>";
};

function WebFXTree(text, action, behavior, icon, openIcon) {
    WebFXTreeItem.call(this, text, action);
    this.behavior = behavior;
    this.icon = icon;
    this.openIcon = openIcon;
}

WebFXTree.prototype = Object.create(WebFXTreeItem.prototype);

WebFXTree.prototype.setBehavior = function (behavior) {
    this.behavior = behavior;
};

WebFXTree.prototype.getLines = function () {
    return "";
};

WebFXTree.prototype.getIcon = function () {
    return this.open ? this.openIcon || webFXTreeConfig.openRootIcon : this.icon || webFXTreeConfig.rootIcon;
};

function webFXTreeEscape(text) {
    return String(text).replace(/&/g, "&amp;").replace(/</g, "&lt;").replace(/>/g, "&gt;").replace(/"/g, "&quot;");
}
