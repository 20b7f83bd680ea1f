package com.aldevio.ui.modals.adapter
