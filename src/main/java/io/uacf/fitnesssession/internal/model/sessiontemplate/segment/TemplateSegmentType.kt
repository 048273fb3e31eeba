package io.uacf.fitnesssession.internal.model.sessiontemplate.segment

/**
 * A node of a template's segment tree as the server sends it: a segment, segment group or iteration group.
 */
abstract class TemplateSegmentType
