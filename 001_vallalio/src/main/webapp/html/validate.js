/*
 * Form checks and form helpers of the VallaLio pages.
 *
 * validate(form) reads the alt="..." hint of each field and refuses the submit, with a message,
 * when the value does not fit. A hint may hold several checks, separated by commas:
 *   >0             a value is required
 *   email          e-mail addresses (several may be separated by "," or ";")
 *   natural        a whole number, 0 or more
 *   integer        a whole number
 *   float          a number; the decimal separator is the page's decSep, or "."
 *   url            an address such as http://host/path
 *   color          a colour such as #A0B1C2
 *   taskNumber     a task number (the field's own prompt text counts as empty)
 *   date(p)        a date in the calendar pattern p (%d %m %Y %y %H %M %S)
 *   mustChoose(m)  a choice other than the page's MSG_NOT_CHOOSEN; m is the message
 *   ifNoEmpty(f)   the field's checks apply only while field f of the form is not empty
 * Except for >0 and mustChoose, an empty value passes. A Cancel button that sets the page's
 * dontValid lets the form go unchecked.
 * A form with alt="checkunload" asks, with the page's WIN_CLOSE_MSG, before the page is left
 * with changes that were not submitted; validate and allow let its own submit go.
 */

var VALIDATE_MESSAGES = {
    ">0": "Please fill in this field.",
    "email": "Please enter a valid e-mail address.",
    "natural": "Please enter a whole number, 0 or more.",
    "integer": "Please enter a whole number.",
    "float": "Please enter a number.",
    "url": "Please enter an address such as http://host/path.",
    "color": "Please enter a colour such as #A0B1C2.",
    "taskNumber": "Please enter a task number.",
    "date": "Please enter the date as "
};

function validate(form) {
    if (window.dontValid)
        return allow(form);
    for (var i = 0; i < form.elements.length; i++) {
        var field = form.elements[i];
        var hint = field.getAttribute("alt");
        if (!hint || field.disabled || field.type == "hidden")
            continue;
        var message = checkField(form, field, hint);
        if (message) {
            alert(message);
            if (field.focus)
                field.focus();
            return false;
        }
    }
    return allow(form);
}

/* The message for the first check of the hint that the field's value fails, or null. */
function checkField(form, field, hint) {
    var value = field.value.replace(/^\s+|\s+$/g, "");
    var checks = [], re = /(>0|\w+)(?:\(([^)]*)\))?/g, m;
    while ((m = re.exec(hint)) != null)
        checks.push({name: m[1], arg: m[2]});
    for (var i = 0; i < checks.length; i++) {
        if (checks[i].name == "ifNoEmpty") {
            var other = form.elements[checks[i].arg];
            if (other && !other.value)
                return null;
        }
    }
    for (var i = 0; i < checks.length; i++) {
        var name = checks[i].name, arg = checks[i].arg;
        if (name == "mustChoose") {
            if (!value || (typeof MSG_NOT_CHOOSEN != "undefined" && value == MSG_NOT_CHOOSEN))
                return arg;
        } else if (name == ">0") {
            if (!value)
                return VALIDATE_MESSAGES[name];
        } else if (value && !fitsCheck(name, arg, value, field)) {
            return VALIDATE_MESSAGES[name] + (name == "date" ? arg + "." : "");
        }
    }
    return null;
}

function fitsCheck(name, arg, value, field) {
    var sep = typeof decSep != "undefined" && decSep ? decSep : ".";
    switch (name) {
    case "email": return /^[^@\s,;]+@[^@\s,;]+\.[^@\s,;]+(\s*[,;]\s*[^@\s,;]+@[^@\s,;]+\.[^@\s,;]+)*$/.test(value);
    case "natural": return /^\d+$/.test(value);
    case "integer": return /^[-+]?\d+$/.test(value);
    case "float": return new RegExp("^[-+]?(\\d+(\\" + sep + "\\d*)?|\\" + sep + "\\d+)$").test(value);
    case "url": return /^[a-z][a-z0-9+.-]*:\/\/\S+$/i.test(value);
    case "color": return /^#([0-9a-f]{3}|[0-9a-f]{6})$/i.test(value);
    case "taskNumber": return value == field.defaultValue || /^#?\d+$/.test(value);
    case "date": return fitsDate(value, arg);
    }
    return true;
}

/* Whether the text is a real date written in the pattern (%d %m %Y %y %H %M %S). */
function fitsDate(text, pattern) {
    var source = "", names = [];
    for (var i = 0; i < pattern.length; i++) {
        var c = pattern.charAt(i), t = pattern.charAt(i + 1);
        if (c == "%" && "dmYyHMS".indexOf(t) >= 0) {
            names.push(t);
            source += t == "Y" ? "(\\d{4})" : "(\\d{1,2})";
            i++;
        } else {
            source += /\s/.test(c) ? "\\s+" : c.replace(/\W/, "\\$&");
        }
    }
    var m = new RegExp("^" + source + "$").exec(text);
    if (!m)
        return false;
    var p = {d: 1, m: 1, Y: 2000, H: 0, M: 0, S: 0};
    for (var i = 0; i < names.length; i++)
        p[names[i] == "y" ? "Y" : names[i]] = parseInt(m[i + 1], 10) + (names[i] == "y" ? 2000 : 0);
    var d = new Date(p.Y, p.m - 1, p.d);
    return d.getMonth() == p.m - 1 && d.getDate() == p.d && p.H < 24 && p.M < 60 && p.S < 60;
}

/* Lets the form be submitted without the question of a checkunload form. */
function allow(form) {
    form.submitAllowed = true;
    return true;
}

function formState(form) {
    var values = [];
    for (var i = 0; i < form.elements.length; i++) {
        var field = form.elements[i];
        values.push(field.type == "checkbox" || field.type == "radio" ? field.checked : field.value);
    }
    return values.join("\n");
}

function checkunloadForms() {
    var forms = [];
    for (var i = 0; i < document.forms.length; i++)
        if (document.forms[i].getAttribute("alt") == "checkunload")
            forms.push(document.forms[i]);
    return forms;
}

window.addEventListener("DOMContentLoaded", function () {
    var forms = checkunloadForms();
    for (var i = 0; i < forms.length; i++)
        forms[i].savedState = formState(forms[i]);
});

window.addEventListener("beforeunload", function (event) {
    var forms = checkunloadForms();
    for (var i = 0; i < forms.length; i++) {
        if (!forms[i].submitAllowed && forms[i].savedState != null && formState(forms[i]) != forms[i].savedState) {
            var message = typeof WIN_CLOSE_MSG != "undefined" ? WIN_CLOSE_MSG : "";
            event.preventDefault();
            event.returnValue = message;
            return message;
        }
    }
});

/* A checkbox of a group (one name) that acts as a radio button: at most one is checked. */
function checkradio(box) {
    if (window.event && window.event.type == "keydown" || !box.checked)
        return;
    var boxes = box.form.elements;
    for (var i = 0; i < boxes.length; i++)
        if (boxes[i] != box && boxes[i].name == box.name)
            boxes[i].checked = false;
}

/* Like checkradio, but one box of the group stays checked. */
function checkRequiedRadio(box) {
    if (window.event && window.event.type == "keydown")
        return;
    if (!box.checked)
        box.checked = true;
    checkradio(box);
}

/* The type list of a new custom field: sets the hint of the default value and shows the
   calendar icon (date) or the list of values (list, multilist) that the type needs. */
function writeInput(select, datePattern) {
    var hints = {"1": "float", "2": "date(" + datePattern + ")", "4": "integer", "9": "url"};
    var type = select.value;
    document.getElementById("udfDefaultValue").setAttribute("alt", hints[type] || "");
    document.getElementById("calendarIcon").style.display = type == "2" ? "" : "none";
    document.getElementById("listOfValues").style.display = type == "3" || type == "6" ? "" : "none";
}

/* The mail import checkbox enables or disables the import's settings. */
function mailImportEnableHandler(box) {
    var ids = ["keywords", "searchin", "category_select"];
    for (var i = 0; i < ids.length; i++)
        document.getElementById(ids[i]).disabled = !box.checked;
}
