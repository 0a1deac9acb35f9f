package com.sy277.app1.model.game
