/*
 * Holds one message with two optional action labels and their click handlers, each readable only
 * through its getter. Labels default to null and handlers to no-ops.
 */
package com.weldaza.fma.feature.common.composables

class MessageCardState(
    private val message: String,
    private val primaryText: String? = null,
    private val secondaryText: String? = null,
    private val primaryOnClick: () -> Unit = {},
    private val secondaryOnClick: () -> Unit = {}
) {
    fun message(): String = message

    fun primaryText(): String? = primaryText

    fun secondaryText(): String? = secondaryText

    fun primaryOnClick(): () -> Unit = primaryOnClick

    fun secondaryOnClick(): () -> Unit = secondaryOnClick
}
