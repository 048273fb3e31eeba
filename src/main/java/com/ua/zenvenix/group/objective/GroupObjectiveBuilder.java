/*
 * Mutable holder for the fields of a new objective. build() copies the current values into a fresh
 * GroupObjectiveImpl, so the builder can be changed and reused afterwards.
 */
package com.ua.zenvenix.group.objective;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;

import java.util.Date;

/**
 * Builds the objective of a new group.
 */
public class GroupObjectiveBuilder {

    /**
     * Dates, type, field and criteria are passed on by reference, so mutating a Date after build()
     * also changes the built objective.
     */
    private Date startDate;
    private Date endDate;
    private DataType dataType;
    private DataField dataField;
    private String period;
    private Criteria criteria;

    public GroupObjectiveBuilder() {
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public DataType getDataType() {
        return dataType;
    }

    public void setDataType(DataType dataType) {
        this.dataType = dataType;
    }

    public DataField getDataField() {
        return dataField;
    }

    public void setDataField(DataField dataField) {
        this.dataField = dataField;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * @param period the length of one round as an ISO 8601 duration, e.g. "P7D"
     */
    public void setPeriod(String period) {
        this.period = period;
    }

    public Criteria getCriteria() {
        return criteria;
    }

    public void setCriteria(Criteria criteria) {
        this.criteria = criteria;
    }

    /**
     * No field is checked here. Unset fields stay null, and the iteration is never set, so built
     * objectives report null for it.
     */
    public GroupObjective build() {
        return new GroupObjectiveImpl(this);
    }
}
