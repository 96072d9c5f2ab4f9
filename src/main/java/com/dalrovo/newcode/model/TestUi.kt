/*
 * Maps the wire DTOs of the Tests flow into UI models for exam groups, test lists, papers,
 * questions, results and a user's own tests. Mark values go through fmt, durations through
 * fmtDuration, and ranks through rankLabel. Bilingual fields are read by toLangText, and their
 * HTML is stripped by clean only when a tag or entity is found. Each function is a stateless
 * extension, so calls need no order.
 */
package com.dalrovo.newcode.model

import androidx.core.text.HtmlCompat
import com.google.gson.JsonElement

/**
 * Boundary mapping from the wire DTOs to the UI models of the Tests flow.
 *
 * Formatting decisions (marks/durations/ranks) are made once, here.
 */

// ─── Mapping ────────────────────────────────────────────────────────────────

internal fun TsExam.toUi(): ExamUi = ExamUi(
    id = exam,
    name = name ?: exam,
    testsLabel = testsLabel(tests, free),
    takenLabel = if (taken > 0) "$taken attempted" else null,
    unlocked = allOpen,
    kinds = kinds.map { ExamKindUi(it.kind, it.title ?: it.kind, testsLabel(it.tests, it.free)) },
)

/**
 * For tests=20 and free=3 this gives "20 tests · 3 free". When free is 0 or less, only "20 tests"
 * is shown.
 */
private fun testsLabel(tests: Int, free: Int) =
    if (free > 0) "$tests tests · $free free" else "$tests tests"

/** Resolves the requested-language side of a bilingual field, falling back to English, then Hindi. */
internal fun LangText?.pick(lang: String): String {
    // Any lang other than "hi" prefers English. A blank side counts as missing. For example,
    // lang="hi", hi="" and en="Maths" gives "Maths". If both sides are missing, the result is an
    // empty string.
    val pref = if (lang == "hi") this?.hi else this?.en
    return pref?.ifBlank { null }
        ?: this?.en?.ifBlank { null }
        ?: this?.hi.orEmpty()
}

internal fun TsPackage.toUi() = PackageUi(id, name ?: "", price, mrp, months)

// ─── Wire mapping ───────────────────────────────────────────────────────────

internal fun TsGroup.toUi() = ExamGroupUi(key = key, title = title ?: "", exams = exams.map { it.toUi() })

/**
 * A null access block leaves the list locked, validTill null and packages empty. lockedCount
 * counts only tests whose wire state is exactly "locked".
 */
internal fun TsTestsResponse.toUi(): TestListUi {
    val access = access
    return TestListUi(
        kind = kind ?: "mock",
        kinds = kinds,
        unlocked = access?.opens == true,
        validTill = access?.passTill ?: access?.primeTill,
        lockedCount = tests.count { it.state == "locked" },
        packages = access?.packages?.map { it.toUi() }.orEmpty(),
        tests = tests.map { it.toUi() },
    )
}

/**
 * A null or unrecognised state string maps to LOCKED. With my.score=45 and max=60, score is "45 /
 * 60" and scorePct is 0.75, clamped to 0..1. When max is 0 or less, scorePct is 0. With no my
 * block, score and scorePct are null.
 */
internal fun TsTest.toUi(): TestItemUi = TestItemUi(
    paperId = paperId,
    title = title ?: "",
    meta = "$questions Qs · $minutes min · ${maxMarks.fmt()} marks",
    free = free,
    state = when (state) {
        "open" -> TestState.OPEN
        "upcoming" -> TestState.UPCOMING
        else -> TestState.LOCKED
    },
    opensAt = opensAt,
    score = my?.let { "${it.score.fmt()} / ${it.max.fmt()}" },
    scorePct = my?.let { if (it.max > 0) (it.score / it.max).toFloat().coerceIn(0f, 1f) else 0f },
    attempts = my?.attempts ?: 0,
)

internal fun TsPaperResponse.toUi(): PaperUi {
    // A missing paper throws IllegalStateException with "Test not found" instead of building an
    // empty paper.
    val p = checkNotNull(paper) { "Test not found" }
    return PaperUi(
        paperId = p.paperId,
        title = p.title ?: "",
        minutes = p.minutes,
        marksRight = p.marksRight.fmt(),
        marksWrong = p.marksWrong.fmt(),
        maxMarks = p.maxMarks.fmt(),
        languages = languages,
        sections = sections.map { it.toUi() },
        questions = questions.map { it.toUi() },
    )
}

internal fun TsSection.toUi() = SectionUi(
    key = key,
    name = LangText(hi, en),
    questions = questions,
    right = right,
    wrong = wrong,
    skipped = skipped,
    score = score.fmt(),
)

/**
 * If the question text is null, it becomes an empty LangText so the UI never gets null. A blank
 * given answer is treated as unanswered (null).
 */
internal fun TsQuestion.toUi() = QuestionUi(
    id = id,
    n = n,
    section = section ?: "",
    passage = passage.toLangText(),
    text = question.clean() ?: LangText(null, null),
    options = options.map { OptionUi(it.key, LangText(it.hi.clean(), it.en.clean())) },
    answer = answer,
    given = given?.takeIf { it.isNotBlank() },
    result = result,
    explanation = explanation.clean(),
    correctPercent = correctPercent,
)

/**
 * The rank-derived fields are all null when the result has no rank block.
 */
internal fun TsResult.toUi(): ResultUi = ResultUi(
    paperId = paperId,
    title = title ?: "",
    attemptNo = attemptNo,
    firstAttempt = firstAttempt,
    score = score.fmt(),
    max = max.fmt(),
    right = right,
    wrong = wrong,
    skipped = skipped,
    time = timeSec.fmtDuration(),
    at = at ?: "",
    rankLabel = rank?.let { r -> rankLabel(r.showRank, r.rank, r.total, r.band) },
    percentile = rank?.percentile?.fmt(),
    topper = rank?.topper?.fmt(),
    average = rank?.average?.fmt(),
    sections = sections.map { it.toUi() },
    languages = languages,
    questions = questions.map { it.toUi() },
)

/**
 * There is no rank label when total is 0 or less. If the exact rank is not shown, there is no band
 * to fall back on, so the label becomes the percentile, for example "92.5 percentile".
 */
internal fun TsMyTest.toUi() = MyTestUi(
    paperId = paperId,
    title = title ?: "",
    examName = examName ?: exam ?: "",
    score = "${score.fmt()} / ${max.fmt()}",
    rankLabel = if (total > 0) rankLabel(showRank, rank, total, null) ?: "${percentile.fmt()} percentile" else null,
    attempts = attempts,
    at = at ?: "",
)

/** Exact rank: "#47 of 2400"; otherwise the band as given; null when nothing is safe to show. */
private fun rankLabel(showRank: Boolean, rank: Int, total: Int, band: String?): String? = when {
    // When showRank is true but rank is 0, the label falls through to the band.
    showRank && rank > 0 -> "#$rank of $total"
    !band.isNullOrBlank() -> band
    else -> null
}

/**
 * Whole numbers drop the fraction, so 45.0 gives "45", while 45.5 stays "45.5".
 */
internal fun Double.fmt(): String = if (this % 1.0 == 0.0) toLong().toString() else toString()

internal fun Int.fmtDuration(): String {
    // For 3725 seconds, h=1, m=2 and s=5, giving "1h 2m" with the seconds dropped. For 125 seconds
    // the result is "2m 5s", and for 40 it is "40s".
    val h = this / 3600
    val m = (this % 3600) / 60
    val s = this % 60
    return when {
        h > 0 -> "${h}h ${m}m"
        m > 0 -> "${m}m ${s}s"
        else -> "${s}s"
    }
}

/** Reads a bilingual field that may be an object with "hi"/"en" or a single string; null when both sides are blank. */
private fun JsonElement?.toLangText(): LangText? {
    // Inside an object, a non-primitive "hi" or "en" value is ignored. A single string is copied
    // to both languages.
    val text = when {
        this == null || isJsonNull -> null
        isJsonObject -> LangText(
            asJsonObject.get("hi")?.takeIf { it.isJsonPrimitive }?.asString,
            asJsonObject.get("en")?.takeIf { it.isJsonPrimitive }?.asString,
        ).clean()
        isJsonPrimitive -> asString.clean().let { LangText(it, it) }
        else -> null
    }
    return text?.takeIf { !it.hi.isNullOrBlank() || !it.en.isNullOrBlank() }
}

/**
 * Trigger is deliberately narrow (a real tag, or an entity) rather than any
 * `<`/`&`, so plain text is not run through Html.fromHtml.
 */
private val htmlish = Regex("</?[a-zA-Z][^>]*>|&[a-zA-Z#0-9]+;")

/** Strips HTML markup for display; plain text (the common case) is returned untouched. */
private fun String?.clean(): String? = this?.let {
    // Text such as "x < y" has no tag or entity, so it is returned as is. "a &amp; b" is decoded
    // to "a & b" and trimmed.
    when {
        !htmlish.containsMatchIn(it) -> it
        else -> HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
    }
}

/**
 * Each language side is cleaned separately, and a null side stays null.
 */
private fun LangText?.clean(): LangText? = this?.let { LangText(hi.clean(), en.clean()) }
