package com.drarivel.smartpro.viewmodel

import com.drarivel.smartpro.ui.homePages.teamLeaderModule.TreatmentType

/**
 * Fixed sample LeaderState holding one LeaderItem for each TreatmentType: TREATMENT, KPI and CHEM.
 */
val DemoData = LeaderState(
    "1744114913564",
    null,
    null,
    "8:00",
    "17:00",
    members = listOf("CARLOS RIVAS MORA", "LUIS ORTEGA"),
    treatmentGroups = listOf("Poda-Invierno2025", "Invierono1000", "Poda-777"),
    template = listOf(
        LeaderItem(
            emptyList(),
            mainItem = TreatmentType.TREATMENT,
            null,
            children = listOf(
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y1",
                    newItem = "Kordia",
                    hours = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y2",
                    newItem = "Bing",
                    hours = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(),
            uniqueId = 1
        ),
        LeaderItem(
            emptyList(),
            mainItem = TreatmentType.KPI,
            null,
            children = listOf(
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y1",
                    newItem = "Kordia",
                    hours = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y2",
                    newItem = "Bing",
                    hours = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(),
            uniqueId = 2
        ),
        LeaderItem(
            emptyList(),
            mainItem = TreatmentType.CHEM,
            null,
            children = listOf(
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y1",
                    newItem = "Kordia",
                    hours = "2",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                ),
                TreatmentItem(
                    group = 1,
                    id = "PLY-Y2",
                    newItem = "Bing",
                    hours = "1",
                    "",
                    "",
                    emptyList(),
                    "",
                    ""
                )
            ),
            ChemData(emptyList(), null, null, null),
            uniqueId = 3
        )
    ),
)
