package com.ixbetec.akshayakalpa.utils;

/**
 * Implemented by the component that fills LanguageBottomSheetDialogFragment's injected members.
 */
public interface LanguageBottomSheetDialogFragment_GeneratedInjector {
  void injectLanguageBottomSheetDialogFragment(LanguageBottomSheetDialogFragment languageBottomSheetDialogFragment);
}
