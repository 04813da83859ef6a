/*
 * Small stand-in for calendar-en.js, the English texts of the calendar.js date picker: the
 * names of the months and of the days (Sunday first) that the stand-in calendar.js shows.
 */
Calendar.MONTHS = ["January", "February", "March", "April", "May", "June", "July", "August",
    "September", "October", "November", "December"];
Calendar.DAYS = ["Su", "Mo", "Tu", "We", "Th", "Fr", "Sa"];
Calendar.CLOSE = "Close";
