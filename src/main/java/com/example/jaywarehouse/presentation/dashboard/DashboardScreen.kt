package com.example.jaywarehouse.presentation.dashboard

import androidx.compose.runtime.Composable
import com.example.jaywarehouse.presentation.common.composables.MyText
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

// The dashboard itself comes with sign-in (issue 3); until then it shows its title.
@Composable
fun DashboardScreen(navigator: DestinationsNavigator) = MyText("Dashboard")
