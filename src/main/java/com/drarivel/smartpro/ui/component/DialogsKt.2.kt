package com.drarivel.smartpro.ui.component
