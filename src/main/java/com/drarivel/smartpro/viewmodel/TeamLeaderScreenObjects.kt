/*
 * Supplies a fixed LeaderState sample with times 8:00 and 17:00, two leader names, three treatment
 * group names and three items, one each for the TREATMENT, KPI and CHEM treatment types. Every
 * item repeats the same two plots, both with treatmentId 1. The items differ only in type,
 * ChemData arguments and treatmentGroupId, which runs 1, 2, 3.
 */
package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.homePages.teamLeaderModule.TreatmentType

/**
 * Top-level val, so it is built once when its file-level class is initialised, and every reader
 * shares the same instance. Its lists come from listOf, so they cannot be changed through List.
 * Several calls mix positional and named arguments, which Kotlin accepts only while each named
 * argument stays in its declared position. Reordering the parameters of LeaderState, LeaderItem or
 * TreatmentItem can therefore break compilation here. Only the CHEM item passes explicit values to
 * ChemData; the others use ChemData's default arguments.
 */
val DemoData = LeaderState(
    "1744114913564",
    null,
    null,
    "8:00",
    "17:00",
    leaderList = listOf("CARLOS RIVAS MORA", "LUIS ORTEGA"),
    tGroupList = listOf("Poda-Invierno2025", "Invierono1000", "Poda-777"),
    itemList = listOf(
        LeaderItem(
            emptyList(),
            type = TreatmentType.TREATMENT,
            null,
            treatmentList = listOf(
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y1",
                    fruit = "Kordia",
                    ha = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y2",
                    fruit = "Bing",
                    ha = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(),
            treatmentGroupId = 1
        ),
        LeaderItem(
            emptyList(),
            type = TreatmentType.KPI,
            null,
            treatmentList = listOf(
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y1",
                    fruit = "Kordia",
                    ha = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y2",
                    fruit = "Bing",
                    ha = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(),
            treatmentGroupId = 2
        ),
        LeaderItem(
            emptyList(),
            type = TreatmentType.CHEM,
            null,
            treatmentList = listOf(
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y1",
                    fruit = "Kordia",
                    ha = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    treatmentId = 1,
                    plot = "PLY-Y2",
                    fruit = "Bing",
                    ha = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(emptyList(), null, null, null),
            treatmentGroupId = 3
        )
    ),
)
