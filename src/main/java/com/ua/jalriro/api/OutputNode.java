/*
 * Builds a tree of named nodes with optional text values; each node's list of children is created
 * only when first needed. find searches direct children by exact name and returns a fresh
 * empty-named node instead of null, so chained lookups on missing paths do not throw.
 */
package com.ua.jalriro.api;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

/**
 * Output node structure: a named value with child nodes.
 *
 */
public class OutputNode {

    private String mName;

    private String mValue;

    private List<OutputNode> mChildren;

    public OutputNode(final String name) {
        if (name == null) {
            throw new InvalidParameterException("name can't be null.");
        }
        mName = name;

    }

    public void addChild(final OutputNode child) {
        if (child == null) {
            throw new InvalidParameterException("child can't be null.");
        }

        if (mChildren == null) {
            mChildren = new ArrayList<>();
        }
        mChildren.add(child);
    }

    /**
     * The list itself must be non-null, and its elements are added without the null check that
     * addChild applies.
     */
    public void addChildren(final List<OutputNode> children) {
        if (mChildren == null) {
            mChildren = new ArrayList<>();
        }
        mChildren.addAll(children);
    }

    /**
     * Returns the first direct child whose name equals tagName; deeper descendants are not
     * searched, and a miss gives a new node named "" with no children.
     */
    public OutputNode find(final String tagName) {
        // Empty node returned when no child matches
        OutputNode test = new OutputNode("");

        if (mChildren != null && mChildren.size() > 0) {

            for (OutputNode node : mChildren) {
                if (node.getName().equals(tagName)) {
                    test = node;
                    break;
                }
            }
        }

        return test;
    }

    public List<OutputNode> getChildren() {
        if (mChildren == null) {
            mChildren = new ArrayList<>();
        }

        return mChildren;
    }

    public int getChildrenCount() {
        int count = 0;
        if (mChildren != null) {
            count = mChildren.size();
        }
        return count;
    }

    public String getName() {
        return mName;
    }

    public String getValue() {
        // An unset value is replaced by "" on first read and stored, so a later toString shows an
        // empty value rather than null.
        if (mValue == null) {
            mValue = "";
        }

        return mValue;
    }

    public void setValue(final String value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return "OutputNode [name=" + mName + ", value=" + mValue + ", children.size=" + (mChildren != null ? mChildren.size()
                : null) + "]";
    }

}
