/*
 * Unchecked exception for attaching a component under a parent absent from the graph, with the
 * given name in its message.
 */
package io.uacf.exceptions;

public class ParentNodeNotFoundException extends RuntimeException {
    public ParentNodeNotFoundException(String nodeName) {
        super("Attempt to attach component to a parent that does not exist on the graph: " + nodeName);
    }
}
