/*
 * Holds one teacher's name, gender and numeric id as a plain value.
 */
package com.dalrovo.aipackage.screen

data class AllTeacher(
    val teacherName: String,
    val teacherGender : String,
    val teacherId : Int,
)
