/*
 * Unchecked exception for adding a node whose studio id the graph already holds, with the given
 * name in its message.
 */
package io.uacf.exceptions;

public class DuplicateStudioIdException extends RuntimeException {
    public DuplicateStudioIdException(String nodeName) {
        super("Attempt to attach node with duplicate studio id to graph: " + nodeName);
    }
}
