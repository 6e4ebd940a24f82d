/*
 * Base for per-tag rendering steps. HtmlRenderer calls open before a node's children are appended,
 * then render with the start and end offsets of the text they produced. A handler whose
 * handlesChildren returns true must emit the children itself. The renderer reference is set by
 * registerTag, or by renderNode for unregistered tags.
 */
package app.htmltext;

import android.text.SpannableStringBuilder;

import org.htmlcleaner.TagNode;

public abstract class TagHandler {
   public HtmlRenderer renderer;

   // Skips the break when the text already ends in a blank line.
   public boolean appendBlockBreak(SpannableStringBuilder builder) {
      boolean allowed = true;
      int length = builder.length();
      boolean append;
      // The skip applies only when nbspToSpace is on and the length exceeds 2; in every other case
      // a newline is appended and true is returned.
      if(this.getRenderer().isNbspToSpace() && length > 2 && builder.charAt(length - 1) == 10 && builder.charAt(length - 2) == 10) {
         append = false;
      } else {
         append = allowed;
      }

      if(append) {
         builder.append("\n");
      }

      return append;
   }

   public HtmlRenderer getRenderer() {
      return this.renderer;
   }

   public boolean handlesChildren() {
      return false;
   }

   public void open(TagNode node, SpannableStringBuilder builder, SpanCollector spans) {
   }

   public abstract void render(TagNode node, SpannableStringBuilder builder, int start, int end, SpanCollector spans);

   public void setRenderer(HtmlRenderer renderer) {
      this.renderer = renderer;
   }
}
