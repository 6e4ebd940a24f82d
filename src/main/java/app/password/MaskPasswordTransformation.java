/*
 * Shows password text as a run of one fixed character, keeping the real text's length so cursor
 * and selection offsets still line up.
 */
package app.password;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class MaskPasswordTransformation extends PasswordTransformationMethod {

    public class MaskedSequence implements CharSequence {
        public CharSequence source;

        public MaskedSequence(CharSequence charSequence) {
            this.source = charSequence;
        }

        @Override // java.lang.CharSequence
        public char charAt(int index) {
            // The index is ignored; every position yields character 8226.
            return (char) 8226;
        }

        @Override // java.lang.CharSequence
        public int length() {
            return this.source.length();
        }

        @Override // java.lang.CharSequence
        public CharSequence subSequence(int start, int end) {
            // Substrings are wrapped again, so they stay masked.
            return new MaskedSequence(this.source.subSequence(start, end));
        }

    }

    @Override // android.text.method.PasswordTransformationMethod, android.text.method.TransformationMethod
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // The view is not consulted; the wrapper keeps a reference to the given text and reads its
        // length on each call.
        return new MaskedSequence(charSequence);
    }
}
