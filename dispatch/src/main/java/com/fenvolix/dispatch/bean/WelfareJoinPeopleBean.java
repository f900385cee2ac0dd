/*
 * Wraps one list of ActivityPublicBenefitJoinsBean records, stored and returned by reference, so
 * it is null until setRecords runs.
 */
package com.fenvolix.dispatch.bean;

import com.fenvolix.common.base.BaseBean;

import java.util.List;

public class WelfareJoinPeopleBean extends BaseBean {

    private List<ActivityPublicBenefitJoinsBean> records;

    public List<ActivityPublicBenefitJoinsBean> getRecords() {
        return records;
    }

    public void setRecords(List<ActivityPublicBenefitJoinsBean> records) {
        this.records = records;
    }
}
