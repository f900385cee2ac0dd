/*
 * Holds one question entry: its title and problem id, both read-only Strings that read null when
 * unset.
 */
package com.fenvolix.vegetableuser.bean;

import com.fenvolix.vegetableuser.base.BaseBean;

public class MyProblemBean extends BaseBean {
    private String title;
    private String problemId;

    public String getTitle() {
        return title;
    }

    public String getProblemId() {
        return problemId;
    }
}
