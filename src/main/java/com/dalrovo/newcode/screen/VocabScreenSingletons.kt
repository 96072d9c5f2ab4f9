/*
 * Supplies navigation destination bodies, each a composable receiving the back stack entry. Three
 * show a placeholder labelled with a bottom tab, one renders nothing, and one shows the course
 * list and opens the video activity when a course is enrolled.
 */
package com.dalrovo.newcode.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry

import com.dalrovo.newcode.CourseVideoActivity
import com.dalrovo.newcode.model.Course
import com.dalrovo.newcode.screen.course.CourseListScreen

private val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
}

private val lambda2: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Placeholder(BottomTab.VOCAB.label)
}

private val lambda3: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Placeholder(BottomTab.QUIZ.label)
}

/**
 * remember keyed on context keeps the same enroll callback across recompositions and rebuilds it
 * only when the context changes, so CourseListScreen gets a stable lambda. The course id is passed
 * on as a string.
 */
private val lambda4: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val context = LocalContext.current
    val navigateToCourse = remember(context) {
        { course: Course ->
            CourseVideoActivity.start(context, course.id.toString(), course.title)
        }
    }

    CourseListScreen(
        onEnroll = navigateToCourse
    )
}

private val lambda5: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Placeholder(BottomTab.ABOUT.label)
}
