/*
 * Opens a desktop Compose window showing one MessageCardWithActions built from the command-line
 * arguments, and each button prints its own label to standard output.
 */
package com.weldaza.fma.feature.common.composables

import androidx.compose.material.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application

// Example: opens one message card. Arguments: message [primary label] [secondary label]; a label not given is null.
fun main(args: Array<String>) = application {
    // Read once and shared by the state and the handlers, so a click prints exactly the label the
    // card shows.
    val primaryText = args.getOrNull(1)
    val secondaryText = args.getOrNull(2)
    // Closing the window ends the whole application.
    Window(onCloseRequest = ::exitApplication, title = "Message card") {
        MaterialTheme {
            MessageCardWithActions(
                messageCardState = MessageCardState(
                    message = args.getOrElse(0) { "" },
                    primaryText = primaryText,
                    secondaryText = secondaryText,
                    primaryOnClick = { println(primaryText) },
                    secondaryOnClick = { println(secondaryText) }
                )
            )
        }
    }
}
