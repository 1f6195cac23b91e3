/*
 * Resolves the background, text and border colours from the enclosing MaterialTheme palette, so
 * each call must run inside a composition.
 */
package com.weldaza.fma.core.compose.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object AppColors {
    @Composable
    fun background(): Color = MaterialTheme.colors.surface

    @Composable
    fun text(): Color = MaterialTheme.colors.onSurface

    @Composable
    fun border(): Color = MaterialTheme.colors.primary
}
