package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

/** How a sync of the stored onboardings ended: how many were synced of how many stored. */
class DelayedOnboardingSyncResult(val syncedCount: Int, val totalCount: Int)

/** Why a sync of the stored onboardings failed. */
class DelayedOnboardingSyncError(val error: Throwable)
