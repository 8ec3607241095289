/*
 * AnimatedColors.animateColor as AmbientUi calls it: the real animateColorAsState on a packed colour
 * (Java can't name animateColorAsState-euL9pac).
 */
@file:JvmName("AnimatedColors")

package app.player

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

@Composable
fun animateColor(color: Long, spec: AnimationSpec<Color>, label: String = "ColorAnimation"): State<Color> =
    animateColorAsState(Color(color.toULong()), spec, label)
