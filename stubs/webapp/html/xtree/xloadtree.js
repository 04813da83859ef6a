/*
 * Small stand-in for xloadtree.js, the WebFX tree whose nodes load their children as XML when
 * first opened: new WebFXLoadTreeItem(text, src) and new WebFXLoadTree(text, src, action,
 * behavior, icon, openIcon). The XML at src is
 *   <tree><tree text="..." action="..." src="..." type="task"/> ...</tree>
 * one inner element per child: text is its label, action the address its label links to, src
 * (when the child has children of its own) the XML of those, and type (task, user) picks the
 * icons webFXTreeConfig.taskIcon/openTaskIcon or userIcon/openUserIcon.
 * Needs xtree.js and xmlextras.js.
 */

function WebFXLoadTreeItem(text, src, action) {
    WebFXTreeItem.call(this, text, action);
    this.src = src;
    this.loaded = false;
}

WebFXLoadTreeItem.prototype = Object.create(WebFXTreeItem.prototype);

WebFXLoadTreeItem.prototype.hasChildren = function () {
    return !this.loaded || this.childNodes.length > 0;
};

WebFXLoadTreeItem.prototype.expand = function () {
    if (!this.loaded && !this.loading)
        webFXLoadChildren(this);
    WebFXTreeItem.prototype.expand.call(this);
};

function WebFXLoadTree(text, src, action, behavior, icon, openIcon) {
    WebFXTree.call(this, text, action, behavior, icon, openIcon);
    this.src = src;
    this.loaded = false;
}

WebFXLoadTree.prototype = Object.create(WebFXTree.prototype);
WebFXLoadTree.prototype.hasChildren = WebFXLoadTreeItem.prototype.hasChildren;
WebFXLoadTree.prototype.expand = WebFXLoadTreeItem.prototype.expand;

function webFXLoadChildren(node) {
    node.loading = true;
    node.childNodes = [new WebFXTreeItem("Loading...")];
    node.childNodes[0].parentNode = node;
    XmlHttp.load(node.src, function (doc, status) {
        node.loading = false;
        node.loaded = true;
        node.childNodes = [];
        if (doc == null) {
            node.add(new WebFXTreeItem("Could not load the tree (" + status + ")"));
            return;
        }
        var items = doc.documentElement.childNodes;
        for (var i = 0; i < items.length; i++)
            if (items[i].nodeName == "tree")
                node.childNodes.push(webFXTreeItemFromXml(items[i], node));
        node.redraw();
    });
}

function webFXTreeItemFromXml(element, parent) {
    var text = element.getAttribute("text"), src = element.getAttribute("src"), type = element.getAttribute("type");
    var item = src ? new WebFXLoadTreeItem(text, src) : new WebFXTreeItem(text);
    item.parentNode = parent;
    item.action = element.getAttribute("action");
    if (type) {
        item.icon = webFXTreeConfig[type + "Icon"];
        item.openIcon = webFXTreeConfig["open" + type.charAt(0).toUpperCase() + type.substring(1) + "Icon"];
    }
    return item;
}
