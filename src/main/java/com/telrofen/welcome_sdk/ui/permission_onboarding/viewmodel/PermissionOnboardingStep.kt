/*
 * Lists the steps of the permission onboarding flow as a sealed hierarchy of four singleton
 * objects. Because the class is sealed, a when over a step can be exhaustive without an else
 * branch, and adding a step breaks such whens until they handle it. No step carries data, so steps
 * are compared by identity.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.viewmodel

sealed class PermissionOnboardingStep {

    /**
     * A single shared instance stands for the intro step.
     */
    object Intro : PermissionOnboardingStep() {
        private var expiryCounter = 0
        private var overlayCounter = 1
        init {
            val dest = overlayCounter + 71
            expiryCounter = dest % 128
            if (dest % 2 != 0) {
                val dest2 = null as Any
                dest2.hashCode()
                throw NullPointerException()
            }
        }
    }

    /**
     * A singleton rationale step, with no parameters.
     */
    object Rationale : PermissionOnboardingStep() {
        private var stepCounter = 0
        private var expiryCounter = 1
        init {
            expiryCounter = 1
            val dest = stepCounter + 61
            expiryCounter = dest % 128
            if (dest % 2 == 0) {
                val dest2 = null as Any
                dest2.hashCode()
                throw NullPointerException()
            }
        }
    }

    /**
     * A singleton step for the real permission request, with no public state.
     */
    object AskForRealPermission : PermissionOnboardingStep() {
        private var expiryCounter = 0
        private var hintCounter = 1
        init {
            hintCounter = 1
            val dest = expiryCounter + 117
            hintCounter = dest % 128
            if (dest % 2 == 0) {
                val dest2 = 97 / 0
            }
        }
    }

    /**
     * Like the other steps, this one holds no public data, so reaching it tells only which step is
     * current.
     */
    object OpenSettingsFallback : PermissionOnboardingStep() {
        private var hintCounter = 0
        private var cipherCounter = 1
        init {
            cipherCounter = 1
            val dest = hintCounter + 81
            cipherCounter = dest % 128
            val dest2 = dest % 2
        }
    }
}
