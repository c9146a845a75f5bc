/*
 * Draws a header row with a centered logo and an end-aligned close icon that calls onClick when
 * tapped. The outer Box stacks both children and aligns each on its own. The logo has a null
 * description, so screen readers skip it as decorative, while the close icon gets a label from a
 * string resource.
 */
package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.theme.*

@Composable
fun IncodeModuleHeader(modifier: Modifier = Modifier, onClick: () -> Unit) {
	// Padding comes before height, so the 40dp is the content area and the whole row is 56dp tall
	// (40 + 8 + 8).
	Box(modifier = modifier.fillMaxWidth().padding(horizontal = 22.dp, vertical = 8.dp).height(40.dp)) {
		// FillHeight scales the logo to the 20dp height and keeps its aspect ratio for the width.
		Image(
			painter = painterResource(id = R.drawable.onboard_sdk_incode_logo),
			contentDescription = null,
			modifier = Modifier.height(20.dp).align(Alignment.Center),
			contentScale = ContentScale.FillHeight
		)
		// Close button: a 34dp touch target at the end of the header
		Box(
			modifier = Modifier.size(34.dp).align(Alignment.CenterEnd).clickable(onClick = onClick),
			contentAlignment = Alignment.Center
		) {
			// With no size modifier, the icon draws at the drawable's own size, centered inside
			// the 34dp clickable box.
			Image(
				painter = painterResource(id = R.drawable.onboard_sdk_close_button),
				contentDescription = stringResource(R.string.onboard_sdk_exit_dialog_positive_button),
				modifier =
				Modifier.semantics {
					// Polite makes accessibility services announce changes to this node without
					// cutting off speech already in progress.
					liveRegion = LiveRegionMode.Polite
				},
				colorFilter = ColorFilter.tint(IncodeTheme.Color.moduleTypeName)
			)
		}
	}
}

@Preview(showBackground = true)
@Composable
private fun PreviewIncodeModuleHeader() {
	// The empty lambda only satisfies the required parameter; the preview does nothing on tap.
	IncodeModuleHeader(onClick = { })
}
