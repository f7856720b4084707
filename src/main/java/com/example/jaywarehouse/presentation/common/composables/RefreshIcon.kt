package com.example.jaywarehouse.presentation.common.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.example.jaywarehouse.data.common.utils.mdp
import com.example.jaywarehouse.ui.theme.Primary

/** A small progress indicator in the place of an icon while [isRefreshing]. */
@Composable
fun RefreshIcon(modifier: Modifier = Modifier, isRefreshing: Boolean) {
    if (isRefreshing) CircularProgressIndicator(modifier.size(24.mdp), color = Primary)
}
