/*
 * Three fixed constants whose ordinals follow the order CHEM, KPI, TREATMENT.
 */
package com.drarivel.smartpro.ui.homePages.teamLeaderModule

enum class TreatmentType {
    CHEM,
    KPI,
    TREATMENT
}
