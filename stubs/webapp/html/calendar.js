/*
 * Small stand-in for the calendar.js date picker library, written from the way the VallaLio
 * pages call it: new Calendar(firstDayOfWeek, date, onSelected, onClose), setRange, create,
 * setDateFormat, parseDate, showAtElement, hide, callCloseHandler and the fields showsTime,
 * showsOtherMonths, dateClicked and sel (time24 is taken as given: hours run 0-23). It shows a
 * month in a box beside the field; choosing a day (or an hour or minute) hands the date, written
 * in the format (%d %m %Y %y %H %M %S), to onSelected. The names of months and days come from
 * calendar-en.js; the look from calendar-blue.css.
 */

var calendar = null; // the pages keep their open calendar here

function Calendar(firstDayOfWeek, dateStr, onSelected, onClose) {
    this.firstDayOfWeek = firstDayOfWeek || 0;
    this.onSelected = onSelected;
    this.onClose = onClose;
    this.date = (dateStr && Calendar.parse(dateStr, "%Y-%m-%d")) || new Date();
    this.dateFormat = "%Y-%m-%d";
    this.minYear = 1900;
    this.maxYear = 2100;
    this.showsTime = false;
    this.time24 = true;
    this.showsOtherMonths = false;
    this.dateClicked = false;
    this.element = null;
}

Calendar.prototype.setRange = function (minYear, maxYear) {
    this.minYear = minYear;
    this.maxYear = maxYear;
};

Calendar.prototype.setDateFormat = function (format) {
    this.dateFormat = format;
};

Calendar.prototype.parseDate = function (text) {
    this.date = Calendar.parse(text, this.dateFormat) || new Date();
};

Calendar.prototype.create = function () {
    var cal = this;
    this.element = document.createElement("div");
    this.element.className = "calendar";
    this.element.style.position = "absolute";
    this.element.onclick = function (event) {
        var t = event.target, move = t.getAttribute("data-move"), day = t.getAttribute("data-day");
        if (move) {
            var d = cal.date, month = d.getMonth() + parseInt(move, 10);
            var year = Math.min(cal.maxYear, Math.max(cal.minYear, d.getFullYear() + Math.floor(month / 12)));
            month = (month % 12 + 12) % 12;
            cal.date = new Date(year, month, Math.min(d.getDate(), new Date(year, month + 1, 0).getDate()), d.getHours(), d.getMinutes());
            cal.render();
        } else if (day) {
            var parts = day.split("-");
            cal.date = new Date(parts[0], parts[1], parts[2], cal.date.getHours(), cal.date.getMinutes());
            cal.choose(true);
        } else if (t.getAttribute("data-close")) {
            cal.callCloseHandler();
        }
    };
    this.element.onchange = function (event) {
        var d = cal.date, value = parseInt(event.target.value, 10);
        cal.date = new Date(d.getFullYear(), d.getMonth(), d.getDate(),
            event.target.name == "hour" ? value : d.getHours(), event.target.name == "minute" ? value : d.getMinutes());
        cal.choose(false);
    };
};

Calendar.prototype.choose = function (dateClicked) {
    this.dateClicked = dateClicked;
    this.onSelected(this, Calendar.format(this.date, this.dateFormat));
    if (!dateClicked)
        this.render();
};

Calendar.prototype.render = function () {
    var d = this.date, year = d.getFullYear(), month = d.getMonth();
    var html = "<table cellspacing=0 cellpadding=2><tr class='head'>"
        + "<td data-move='-12'>&laquo;</td><td data-move='-1'>&lsaquo;</td>"
        + "<td colspan=3 class='title'>" + Calendar.MONTHS[month] + " " + year + "</td>"
        + "<td data-move='1'>&rsaquo;</td><td data-move='12'>&raquo;</td></tr><tr class='days'>";
    for (var i = 0; i < 7; i++)
        html += "<th>" + Calendar.DAYS[(i + this.firstDayOfWeek) % 7] + "</th>";
    var first = new Date(year, month, 1);
    var day = new Date(year, month, 1 - (first.getDay() - this.firstDayOfWeek + 7) % 7);
    for (var week = 0; week < 6; week++) {
        html += "</tr><tr>";
        for (var i = 0; i < 7; i++, day.setDate(day.getDate() + 1)) {
            var other = day.getMonth() != month;
            if (other && !this.showsOtherMonths)
                html += "<td></td>";
            else
                html += "<td class='day" + (other ? " other" : "") + (!other && day.getDate() == d.getDate() ? " selected" : "")
                    + "' data-day='" + day.getFullYear() + "-" + day.getMonth() + "-" + day.getDate() + "'>" + day.getDate() + "</td>";
        }
    }
    html += "</tr><tr class='foot'><td colspan=5>";
    if (this.showsTime)
        html += Calendar.numberList("hour", 24, d.getHours()) + ":" + Calendar.numberList("minute", 60, d.getMinutes());
    html += "</td><td colspan=2 data-close='1'>" + Calendar.CLOSE + "</td></tr></table>";
    this.element.innerHTML = html;
};

Calendar.numberList = function (name, count, value) {
    var html = "<select name='" + name + "'>";
    for (var i = 0; i < count; i++)
        html += "<option value='" + i + "'" + (i == value ? " selected" : "") + ">" + (i < 10 ? "0" : "") + i + "</option>";
    return html + "</select>";
};

Calendar.prototype.showAtElement = function (element, position) {
    var place = element.getBoundingClientRect();
    this.render();
    this.element.style.left = (place.right + window.pageXOffset + 4) + "px";
    this.element.style.top = (place.top + window.pageYOffset) + "px";
    document.body.appendChild(this.element);
};

Calendar.prototype.hide = function () {
    if (this.element.parentNode)
        this.element.parentNode.removeChild(this.element);
};

Calendar.prototype.callCloseHandler = function () {
    if (this.onClose)
        this.onClose(this);
};

Calendar.format = function (date, format) {
    var two = function (n) { return (n < 10 ? "0" : "") + n; };
    var values = {d: two(date.getDate()), m: two(date.getMonth() + 1), Y: date.getFullYear(), y: two(date.getFullYear() % 100),
        H: two(date.getHours()), M: two(date.getMinutes()), S: two(date.getSeconds())};
    return format.replace(/%([dmYyHMS])/g, function (all, token) { return values[token]; });
};

/* The date written in the format, or null when the text does not fit it. */
Calendar.parse = function (text, format) {
    var source = "", names = [];
    for (var i = 0; i < format.length; i++) {
        var c = format.charAt(i), t = format.charAt(i + 1);
        if (c == "%" && "dmYyHMS".indexOf(t) >= 0) {
            names.push(t);
            source += t == "Y" ? "(\\d{4})" : "(\\d{1,2})";
            i++;
        } else {
            source += /\s/.test(c) ? "\\s+" : c.replace(/\W/, "\\$&");
        }
    }
    var m = new RegExp("^\\s*" + source + "\\s*$").exec(text || "");
    if (!m)
        return null;
    var p = {d: 1, m: 1, Y: new Date().getFullYear(), H: 0, M: 0, S: 0};
    for (var i = 0; i < names.length; i++)
        p[names[i] == "y" ? "Y" : names[i]] = parseInt(m[i + 1], 10) + (names[i] == "y" ? 2000 : 0);
    var d = new Date(p.Y, p.m - 1, p.d, p.H, p.M, p.S);
    return d.getMonth() == p.m - 1 && d.getDate() == p.d ? d : null;
};
