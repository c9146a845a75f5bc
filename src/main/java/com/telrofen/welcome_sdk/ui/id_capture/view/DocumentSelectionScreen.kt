/*
 * Shows a screen where the user picks the kind of ID document to capture, either an identity card
 * or a passport. The layout is a header with a back action, a centred title, two tappable document
 * cards and a footer. The screen keeps no state of its own. A tap on a card sends one fixed
 * InitIdCaptureUiEvent through onEvent, and the header sends its click to onBack.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.commons.theme.subtitleFontFamily
import com.telrofen.welcome_sdk.ui.composables.IncodeModuleHeader
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * Both the shadow and the border of each card take their shape from this radius, so the two
 * outlines stay in line with each other.
 */
private val cornerRadius = 26.dp

@Composable
internal fun DocumentSelectionScreen(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit
) {
    // The title is read here because stringResource is composable and cannot be called inside the
    // semantics lambda. Setting paneTitle lets accessibility services announce the screen by this
    // text.
    val title = stringResource(R.string.onboard_sdk_id_document_selection_title)
    // The status bar padding comes before the background, so the background is drawn only below
    // the status bar. The weighted spacers split the spare height 1 : 2 : 0.4. For example, 340dp
    // of spare height gives 100dp, 200dp and 40dp.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(IncodeTheme.Color.background())
            .semantics { paneTitle = title },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Bottom
    ) {
        IncodeModuleHeader(onClick = onBack)
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(R.string.onboard_sdk_id_document_selection_title),
            modifier = Modifier.fillMaxWidth(0.7f),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title().copy(
                color = IncodeTheme.Color.primaryText()
            )
        )
        Spacer(modifier = Modifier.weight(2f))
        // The trailing lambda becomes the card's click handler.
        DocumentButton(
            icon = R.drawable.onboard_sdk_documents_identity_card,
            title = R.string.onboard_sdk_id_document_selection_identity_card,
            subtitle = R.string.onboard_sdk_id_document_selection_identity_card_subtitle
        ) {
            onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected)
        }
        Spacer(modifier = Modifier.height(22.dp))
        DocumentButton(
            icon = R.drawable.onboard_sdk_documents_passport,
            title = R.string.onboard_sdk_id_document_selection_passport,
            subtitle = R.string.onboard_sdk_id_document_selection_passport_subtitle
        ) {
            onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected)
        }
        Spacer(modifier = Modifier.weight(0.4f))
        IncodeFooter()
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one full-width rounded card. It shows an icon on the left, right-aligned title and
 * subtitle text, and a pill-shaped arrow at the bottom right. Tapping anywhere on the card calls
 * click.
 */
@Composable
private fun DocumentButton(
    @DrawableRes icon: Int,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    click: () -> Unit
) {
    Card(
        onClick = { click() },
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .fillMaxWidth()
            .padding(horizontal = 22.dp)
            .shadow(
                elevation = 12.dp,
                shape = RoundedCornerShape(cornerRadius),
                spotColor = IncodeTheme.Color.shadow()
            )
            .border(
                width = 1.dp,
                color = IncodeTheme.Color.border(),
                shape = RoundedCornerShape(cornerRadius)
            )
            .semantics(true) {},
        colors = CardDefaults.cardColors(
            containerColor = IncodeTheme.Color.background()
        )
    ) {
        Row(
            modifier = Modifier
                .padding(start = 6.dp, top = 14.dp, end = 24.dp, bottom = 14.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The description is null because the title and subtitle text already describe the
            // card.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier
                    .height(90.dp)
                    .align(Alignment.CenterVertically),
                contentScale = ContentScale.Inside
            )
            // This spacer takes the free width in the row, which pushes the text column against
            // the end padding.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier.fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(title),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = IncodeTheme.Typography.body().copy(
                        color = IncodeTheme.Color.primaryText(),
                        fontSize = 16.sp
                    )
                )
                // A weight of 450 falls between Normal (400) and Medium (500).
                Text(
                    text = stringResource(subtitle),
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.End,
                    style = TextStyle.Default.copy(
                        color = IncodeTheme.Color.primaryText(),
                        fontFamily = subtitleFontFamily,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(450)
                    )
                )
                // The spacer fills the rest of the column height, so the arrow sits at the bottom.
                // This works only because the card's height is fixed by the intrinsic measurement
                // above.
                Spacer(modifier = Modifier.weight(1f))
                // The required sizes keep the arrow at 22 by 44dp whatever the parent constraints
                // are. Clipping happens before the background, so the background takes the rounded
                // shape. A 28dp radius is more than half of the 22dp height, so both ends are
                // fully round.
                Image(
                    painter = painterResource(id = R.drawable.onboard_sdk_arrow_right),
                    contentDescription = null,
                    modifier = Modifier
                        .requiredHeight(22.dp)
                        .requiredWidth(44.dp)
                        .align(Alignment.End)
                        .clip(RoundedCornerShape(28.dp))
                        .background(IncodeTheme.Color.iconBackground()),
                    contentScale = ContentScale.Inside,
                )
            }
        }
    }
}

/**
 * Renders the screen in the IDE preview with callbacks that do nothing.
 */
@Preview
@Composable
private fun PreviewDocumentSelectionScreen() {
    DocumentSelectionScreen(
        onEvent = { },
        onBack = { }
    )
}
