/*
 * Lists three tabs in fixed declaration order, each holding the text label shown for it;
 * getEntries hands them out as one shared list.
 */
package com.dalrovo.compose.screen;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum HomeTab {
    ARTICLES("Articles"),
    GRAMMAR("Grammar"),
    QUIZ("Quiz");
    
    /**
     * Built once at class load from values(), so every later call reuses the same list.
     */
    private static final EnumEntries<HomeTab> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    @org.jetbrains.annotations.NotNull()
    private final java.lang.String label;
    
    HomeTab(java.lang.String label) {
        this.label = label;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getLabel() {
        return label;
    }
    
    @org.jetbrains.annotations.NotNull()
    public static kotlin.enums.EnumEntries<HomeTab> getEntries() {
        return $ENTRIES;
    }
}
