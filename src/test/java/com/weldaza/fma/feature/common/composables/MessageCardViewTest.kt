/*
 * Drives MessageCardWithActions through a Compose test rule, checking the rendered text, the click
 * wiring, the button layout and the case where no button is shown. Every card is built through one
 * helper that fixes the message to "Saved" and tags the card root. The layout test compares the
 * buttons' bounds with the bounds of that tagged root.
 */
package com.weldaza.fma.feature.common.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test

class MessageCardViewTest {
    @get:Rule
    val rule = createComposeRule()

    /**
     * Handlers default to no-ops so layout tests need not supply them.
     */
    @Composable
    private fun card(tag: String, primary: String?, secondary: String?, onPrimary: () -> Unit = {}, onSecondary: () -> Unit = {}) =
        MessageCardWithActions(Modifier.testTag(tag), MessageCardState("Saved", primary, secondary, onPrimary, onSecondary))

    @Test
    fun showsMessageAndLabelsAndEachButtonRunsItsOwnHandler() {
        val clicks = mutableListOf<String>()
        rule.setContent { MaterialTheme { card("c", "Open", "Later", { clicks += "open" }, { clicks += "later" }) } }
        rule.onNodeWithText("Saved").assertExists()
        rule.onNodeWithText("Open").performClick()
        assertEquals(listOf("open"), clicks)
        // Clicks are appended in order, so this checks that the secondary press added only its own
        // entry and left the first one in place.
        rule.onNodeWithText("Later").performClick()
        assertEquals(listOf("open", "later"), clicks)
    }

    @Test
    fun loneSecondaryButtonSitsAtStartWhileWithPrimaryTheRowSpansTheCard() {
        rule.setContent { MaterialTheme { Column { card("lone", null, "Later"); card("both", "Open", "Dismiss") } } }
        rule.onAllNodes(hasClickAction()).assertCountEquals(3) // one in "lone", two in "both"
        val lone = rule.onNodeWithTag("lone").getBoundsInRoot()
        // The bordered button's own 12 dp padding lies inside its border, which sits at the card's 16 dp padding.
        assertEquals(lone.left + 28.dp, rule.onNodeWithText("Later").getBoundsInRoot().left)
        val both = rule.onNodeWithTag("both").getBoundsInRoot()
        // Measured from the card's left edge to the primary label's text, and compared below with
        // the gap after the secondary label.
        val startGap = rule.onNodeWithText("Open").getBoundsInRoot().left - both.left
        val endGap = both.right - rule.onNodeWithText("Dismiss").getBoundsInRoot().right
        // With both labels the row spans the card, so the primary label does not sit right at the
        // 16 dp card padding.
        assertTrue(startGap > 16.dp)
        // The end gap runs to the secondary label's text, so it includes the bordered button's 12
        // dp inner padding. For example, a start gap of 28 dp expects an end gap of 39 to 41 dp.
        assertEquals(startGap.value + 12, endGap.value, 1f)
    }

    @Test
    fun withNoLabelsShowsMessageAndNoButton() {
        rule.setContent { MaterialTheme { card("c", null, null) } }
        rule.onNodeWithText("Saved").assertExists()
        // hasClickAction matches every button, so a count of zero means neither button was
        // composed.
        rule.onAllNodes(hasClickAction()).assertCountEquals(0)
    }
}
