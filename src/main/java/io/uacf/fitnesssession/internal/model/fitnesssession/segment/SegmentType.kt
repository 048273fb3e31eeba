package io.uacf.fitnesssession.internal.model.fitnesssession.segment

/**
 * A node of a fitness session's segment tree as the server sends it: a segment, segment group or iteration
 * group.
 */
abstract class SegmentType
