package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** A date picker in a dialog: OK hands back the picked day (epoch millis, UTC) or null when none is picked. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeDialogDatePicker(onDismiss: () -> Unit, onOkClick: (Long?) -> Unit) {
    val state = rememberDatePickerState()
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onOkClick(state.selectedDateMillis) }) { Text(stringResource(android.R.string.ok)) }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) }
        },
    ) {
        DatePicker(state = state)
    }
}
