/*
 * Renders a rounded message card whose text and optional action buttons all come from a
 * MessageCardState. MessageCardWithActions reads the message, the two optional labels and their
 * click handlers from that state. It passes each non-null label to one of the two button
 * composables declared below: a borderless one for the primary action and an outlined one for the
 * secondary. Both buttons use the same text style and background colour, and differ only in
 * border, padding and line limit.
 */
package com.weldaza.fma.feature.common.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.weldaza.fma.core.compose.theme.AppColors

/**
 * Shows the message above a row of up to two buttons; a null primaryText() or secondaryText()
 * omits that button, and its click handler is then never read.
 */
@Composable
fun MessageCardWithActions(
    modifier: Modifier = Modifier,
    messageCardState: MessageCardState
) {
    // Modifier order matters here: clipping comes before the background so the fill takes the 12dp
    // rounded shape, and padding comes after it so the 16dp inset lies inside the coloured area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp)) // Apply rounded corners to the entire box
            .background(color = AppColors.background())
            .padding(16.dp), // Inner padding (top, bottom, left, right)
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = messageCardState.message(),
                style = MaterialTheme.typography.body1.copy(
                    color = AppColors.text()
                )
            )
            // With a primary label the row spans the full width and spreads its buttons evenly;
            // without one it only wraps its content, so a lone secondary button stays at the start
            // edge.
            Row(
                modifier = if (messageCardState.primaryText() != null) Modifier.fillMaxWidth() else Modifier,
                horizontalArrangement = if (messageCardState.primaryText() != null) Arrangement.SpaceEvenly else Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.Top,
            ) {
                messageCardState.primaryText()
                    ?.let { primaryText ->
                        TextButtonNoBorder(
                            onClick = messageCardState.primaryOnClick(),
                            text = primaryText
                        )
                    }
                messageCardState.secondaryText()
                    ?.let { secondaryButtonText ->
                        TextButtonRoundedBorder(
                            onClick = messageCardState.secondaryOnClick(),
                            text = secondaryButtonText
                        )
                    }
            }
        }
    }
}

@Composable
fun TextButtonNoBorder(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    TextButton(
        modifier = modifier
            .background(color = AppColors.background()),
        onClick = onClick
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight(510)
            )
        )
    }
}

@Composable
fun TextButtonRoundedBorder(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String
) {
    // The border is applied before the 12dp horizontal padding, so that padding lies inside the
    // outline and widens the button beyond its label.
    TextButton(
        modifier = modifier
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = AppColors.border()
                ),
                shape = RoundedCornerShape(8.dp)  // Rounded corners with an 8.dp radius
            )
            .background(color = AppColors.background())
            .padding(horizontal = 12.dp),
        onClick = onClick
    ) {
        // maxLines = 1 keeps a long label on one line instead of letting the outlined button grow
        // taller.
        Text(
            text = text,
            style = MaterialTheme.typography.body1.copy(
                color = MaterialTheme.colors.onSurface,
                fontWeight = FontWeight(510)
            ),
            maxLines = 1,
        )
    }
}
