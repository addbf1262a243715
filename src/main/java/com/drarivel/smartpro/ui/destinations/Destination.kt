package com.drarivel.smartpro.ui.destinations
