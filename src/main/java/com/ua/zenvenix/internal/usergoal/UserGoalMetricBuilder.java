package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.Operator;
import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.internal.Precondition;

/**
 * Builds the threshold metric of a goal: a field of a data type, an operator and a value.
 */
public class UserGoalMetricBuilder {

    private final UserGoalMetric metric = new UserGoalMetric();

    public UserGoalMetricBuilder setDataTypeField(DataType dataType, DataField dataField) {
        Precondition.isNotNull(dataType, "dataType");
        Precondition.isNotNull(dataField, "dataField");
        metric.dataTypeId = dataType.getId();
        metric.dataFieldId = dataField.getId();
        return this;
    }

    public UserGoalMetricBuilder setOperator(Operator operator) {
        metric.operator = operator;
        return this;
    }

    public UserGoalMetricBuilder setValue(Number value) {
        metric.value = value == null ? null : value.doubleValue();
        return this;
    }

    /**
     * @throws NullPointerException if the data type and field, the operator or the value is unset
     */
    public UserGoalMetric build() {
        Precondition.isNotNull(metric.dataFieldId, "data field");
        Precondition.isNotNull(metric.operator, "operator");
        Precondition.isNotNull(metric.value, "value");
        return metric;
    }
}
