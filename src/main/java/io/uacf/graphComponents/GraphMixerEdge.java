/*
 * Directed link that holds only its target node; the source is whichever node stores the edge
 * through addEdge.
 */
package io.uacf.graphComponents;

public class GraphMixerEdge {

    private GraphMixerNode outputNode;

    /** An edge pointing toward the outputNode */
    public GraphMixerEdge(GraphMixerNode outputNode) {
        this.outputNode = outputNode;
    }

    public GraphMixerNode getOutputNode() {
        return outputNode;
    }
}
