package com.ua.zenvenix.internal.usergoal;

import com.ua.zenvenix.datapoint.DataField;
import com.ua.zenvenix.datapoint.DataType;
import com.ua.zenvenix.internal.Precondition;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the criteria of a goal.
 */
public class UserGoalCriteriaBuilder {

    /**
     * How a threshold joins the ones added before it: AND adds it to the last group, OR starts a
     * new group.
     */
    public enum Operation {
        AND,
        OR
    }

    private final UserGoalCriteria criteria = new UserGoalCriteria();

    public UserGoalCriteriaBuilder setScope(String scope) {
        criteria.scope = scope;
        return this;
    }

    /**
     * Limits the goal to activities with the tag.
     */
    public UserGoalCriteriaBuilder addTag(String tag) {
        if (criteria.tags == null) {
            criteria.tags = new ArrayList<>();
        }
        criteria.tags.add(tag);
        return this;
    }

    /**
     * Has the goal's progress report the sum of the field.
     */
    public UserGoalCriteriaBuilder includeDataFieldType(DataType dataType, DataField dataField) {
        Precondition.isNotNull(dataType, "dataType");
        Precondition.isNotNull(dataField, "dataField");
        UserGoalMetric field = new UserGoalMetric();
        field.dataTypeId = dataType.getId();
        field.dataFieldId = dataField.getId();
        if (criteria.dataFields == null) {
            criteria.dataFields = new ArrayList<>();
        }
        criteria.dataFields.add(field);
        return this;
    }

    public UserGoalCriteriaBuilder addThreshold(UserGoalMetric metric, Operation operation) {
        Precondition.isNotNull(metric, "metric");
        if (criteria.thresholdMetrics == null) {
            criteria.thresholdMetrics = new ArrayList<>();
        }
        List<List<UserGoalMetric>> groups = criteria.thresholdMetrics;
        if (groups.isEmpty() || operation == Operation.OR) {
            groups.add(new ArrayList<UserGoalMetric>());
        }
        groups.get(groups.size() - 1).add(metric);
        return this;
    }

    /**
     * @throws IllegalArgumentException if no threshold was added
     */
    public UserGoalCriteria build() {
        Precondition.isNotEmpty(criteria.thresholdMetrics, "Goal thresholds");
        return criteria;
    }
}
