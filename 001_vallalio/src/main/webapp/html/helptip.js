/*
 * Help tips of the VallaLio pages. The task selection page loads this file; no page calls a
 * function from it, and the tips' look is in style/helptip.css.
 */
