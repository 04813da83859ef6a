package com.vallalio.view;

import com.vallalio.secured.SecuredStatusBean;
import com.vallalio.tools.Null;
import com.vallalio.tools.textfilter.HTMLEncoder;

/**
 * A task state as pages show it: a small square in the state's colour, then its name.
 */
public class StateViewHTML {

    private final SecuredStatusBean state;

    public StateViewHTML(SecuredStatusBean state, String contextPath, String skinPath) {
        this.state = state;
    }

    /**
     * @return the square in the state's colour, or "" when the state has none
     */
    public String getColorPictureOnly() {
        String color = state.getColor();
        return Null.isNull(color) ? "" : "<span style=\"display: inline-block; width: 10px; height: 10px; border: #5e5e4c 1px solid; background-color: "
                + HTMLEncoder.encode(color) + "\"></span>";
    }

    /**
     * @return the square, then the state's name
     */
    public String getName() {
        String picture = getColorPictureOnly();
        return (picture.length() > 0 ? picture + "&nbsp;" : "") + Null.stripNullHtml(HTMLEncoder.encode(state.getName()));
    }
}
