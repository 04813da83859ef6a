/*
 * Quick selection helpers of the VallaLio pages.
 *
 * selectAllCheckboxes(box, group) sets every checkbox with quickCheckboxSelectGroup="group" as
 * the box is set. The permission tables choose one option in many lists at once: the chooser's
 * index picks the same option in every named list of a column (selectColumn, counting the
 * row's td cells), of its own row (selectRow) or of the whole table from a column on
 * (selectAll). treeset(box) sets the boxes below a box of a checkbox tree.
 */

function selectAllCheckboxes(box, group) {
    var inputs = document.getElementsByTagName("input");
    for (var i = 0; i < inputs.length; i++)
        if (inputs[i].type == "checkbox" && inputs[i].getAttribute("quickCheckboxSelectGroup") == group && !inputs[i].disabled)
            inputs[i].checked = box.checked;
}

/* The td cells of a row, without its th cells. */
function quickSelectCells(row) {
    var cells = [];
    for (var i = 0; i < row.cells.length; i++)
        if (row.cells[i].tagName == "TD")
            cells.push(row.cells[i]);
    return cells;
}

function quickSelectEnclosing(element, tagName) {
    while (element && element.tagName != tagName)
        element = element.parentNode;
    return element;
}

/* Chooses option index in the enabled, named lists of the cell. */
function quickSelectChoose(cell, index) {
    if (!cell)
        return;
    var lists = cell.getElementsByTagName("select");
    for (var i = 0; i < lists.length; i++)
        if (lists[i].name && !lists[i].disabled && index < lists[i].options.length)
            lists[i].selectedIndex = index;
}

function selectColumn(chooser, index, column) {
    if (index < 0)
        return;
    var rows = quickSelectEnclosing(chooser, "TABLE").rows;
    for (var i = 0; i < rows.length; i++)
        quickSelectChoose(quickSelectCells(rows[i])[column], index);
}

function selectRow(chooser, index) {
    if (index < 0)
        return;
    var cells = quickSelectCells(quickSelectEnclosing(chooser, "TR"));
    for (var i = 0; i < cells.length; i++)
        quickSelectChoose(cells[i], index);
}

function selectAll(chooser, index, firstColumn) {
    if (index < 0)
        return;
    var rows = quickSelectEnclosing(chooser, "TABLE").rows;
    for (var i = 0; i < rows.length; i++) {
        var cells = quickSelectCells(rows[i]);
        for (var c = firstColumn || 0; c < cells.length; c++)
            quickSelectChoose(cells[c], index);
    }
}

/* A box of a checkbox tree (attributes id, parent, noChilds) passes its state to the enabled
   boxes below it. */
function treeset(box) {
    if (box.getAttribute("noChilds") == "true")
        return;
    var boxes = document.getElementsByName(box.name), byId = {};
    for (var i = 0; i < boxes.length; i++)
        byId[boxes[i].id] = boxes[i];
    for (var i = 0; i < boxes.length; i++) {
        var above = byId[boxes[i].getAttribute("parent")];
        while (above && above != box)
            above = byId[above.getAttribute("parent")];
        if (above == box && !boxes[i].disabled)
            boxes[i].checked = box.checked;
    }
}
