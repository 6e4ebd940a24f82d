package app.htmltext;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import is.j_2;
import is.l_2;
import is.m_2;
import is.n_2;

import it.b0_2;
import it.k_2;
import it.r_2;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns cleaned HTML into a Spannable by walking the node tree, with each tag name mapped to one
 * handler.
 */
public class HtmlRenderer {
   public r_2 cleaner;
   public FontProvider fontProvider;
   public boolean imagesEnabled = true;
   public boolean linksEnabled = true;
   public boolean nbspToSpace = false;
   public Map<String, TagHandler> tagHandlers;

   public HtmlRenderer() {
      this(createCleaner(), new DefaultFontProvider());
   }

   public HtmlRenderer(r_2 cleaner, FontProvider fontProvider) {
      this.cleaner = cleaner;
      this.fontProvider = fontProvider;
      this.tagHandlers = new HashMap();
      // Defaults are registered in the constructor, so later registerTag calls with the same name
      // replace them.
      this.registerDefaultTags();
   }

   public final void appendText(SpannableStringBuilder builder, Object node, SpanCollector spans, HtmlRenderer.CancelChecker checker) {
      this.checkCancelled(checker);
      String raw = TextUtil.normalize(((k_2)node).c().toString(), false);
      String text = raw;
      if(this.isNbspToSpace()) {
         text = raw.replace('\u00a0', ' ');
      }

      // Text that is blank after normalizing is dropped entirely, such as a lone space between two
      // inline tags. trim() keeps U+00A0, so nbsp-only text survives unless converted above.
      if(text.trim().length() > 0) {
         builder.append(text);
      }

   }

   public final void checkCancelled(HtmlRenderer.CancelChecker checker) {
      // Checked at every node and text run, so a cancel stops rendering part-way by throwing.
      if(checker != null && checker.isCancelled()) {
         throw new hs.a_2();
      }
   }

   /**
    * Called once per default-constructed renderer, so those renderers never share a cleaner.
    */
   public static r_2 createCleaner() {
      r_2 cleaner = new r_2();
      it.g_2 properties = cleaner.p();
      properties.E(true);
      properties.J(true);
      properties.I(false);
      properties.O(true);
      properties.N(true);
      properties.L(true);
      properties.H(true);
      properties.Q(false);
      properties.K("script,title");
      return cleaner;
   }

   public final void registerDefaultTags() {
      // One handler instance serves several tags; registerTag sets its renderer again for each
      // one.
      l_2 italic = new l_2(new ls.a_2().x(ls.a_2.c_2.ITALIC));
      this.registerTag("i", italic);
      this.registerTag("em", italic);
      this.registerTag("cite", italic);
      this.registerTag("dfn", italic);
      l_2 bold = new l_2(new ls.a_2().y(ls.a_2.d_2.BOLD));
      this.registerTag("b", bold);
      this.registerTag("strong", bold);
      ls.c_2.a_2 em = ls.c_2.a_2.EM;
      l_2 indented = new l_2(new ls.a_2().A(new ls.c_2(2.0F, em)));
      this.registerTag("blockquote", indented);
      this.registerTag("ul", indented);
      this.registerTag("ol", indented);
      l_2 monospace = wrapHandler(new is.h_2());
      this.registerTag("tt", monospace);
      this.registerTag("code", monospace);
      this.registerTag("style", new is.k_2());
      l_2 lineBreak = wrapHandler(new l_2());
      this.registerTag("br", new is.i_2(1, lineBreak));
      ls.a_2 blockStyle = new ls.a_2().u(ls.a_2.b_2.BLOCK).z(new ls.c_2(1.0F, em));
      js.b_2 paragraph = new js.b_2(wrapHandler(new l_2(blockStyle)));
      this.registerTag("p", paragraph);
      this.registerTag("div", paragraph);
      // From h1 to h6 the first argument falls by 0.1 per level while the second rises by 0.1.
      this.registerTag("h1", wrapHandler(new is.c_2(1.5F, 0.5F)));
      this.registerTag("h2", wrapHandler(new is.c_2(1.4F, 0.6F)));
      this.registerTag("h3", wrapHandler(new is.c_2(1.3F, 0.7F)));
      this.registerTag("h4", wrapHandler(new is.c_2(1.2F, 0.8F)));
      this.registerTag("h5", wrapHandler(new is.c_2(1.1F, 0.9F)));
      this.registerTag("h6", wrapHandler(new is.c_2(1.0F, 1.0F)));
      this.registerTag("pre", new j_2());
      this.registerTag("big", new l_2(new ls.a_2().w(new ls.c_2(1.25F, em))));
      this.registerTag("small", new l_2(new ls.a_2().w(new ls.c_2(0.8F, em))));
      this.registerTag("sub", new m_2());
      this.registerTag("sup", new n_2());
      this.registerTag("center", new l_2(new ls.a_2().D(ls.a_2.e_2.CENTER)));
      this.registerTag("li", new is.g_2());
      this.registerTag("a", new is.f_2());
      this.registerTag("img", new is.e_2());
      this.registerTag("img_ext", new is.d_2());
      this.registerTag("img_res", new is.a_2());
      this.registerTag("font", new is.b_2());
      ls.a_2 inlineStyle = new ls.a_2().u(ls.a_2.b_2.INLINE);
      js.b_2 inline = new js.b_2(wrapHandler(new l_2(inlineStyle)));
      this.registerTag("span", inline);
   }

   public static l_2 wrapHandler(l_2 handler) {
      return new js.c_2(new js.a_2(handler));
   }

   public Spannable fromHtml(String html) {
      // No checker is passed, so this render cannot be cancelled.
      return this.render(this.cleaner.i(html), null);
   }

   public FontFamily getFont(String name) {
      return this.fontProvider.getFont(name);
   }

   public FontProvider getFontProvider() {
      return this.fontProvider;
   }

   public boolean isImagesEnabled() {
      return this.imagesEnabled;
   }

   public boolean isLinksEnabled() {
      return this.linksEnabled;
   }

   public boolean isNbspToSpace() {
      return this.nbspToSpace;
   }

   public void registerTag(String tag, TagHandler handler) {
      // Replaces any handler already stored under this name. Names must match exactly, so case
      // matters.
      this.tagHandlers.put(tag, handler);
      handler.setRenderer(this);
   }

   public Spannable render(b0_2 node, HtmlRenderer.CancelChecker checker) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      SpanCollector spans = new SpanCollector();
      this.renderNode(builder, node, spans, checker);
      // Spans are applied only after the whole tree has been written.
      spans.applyAll(this, builder);
      return builder;
   }

   public final void renderNode(SpannableStringBuilder builder, b0_2 node, SpanCollector spans, HtmlRenderer.CancelChecker checker) {
      this.checkCancelled(checker);
      TagHandler handler = this.tagHandlers.get(node.d());
      // An unregistered tag gets a fresh l_2 for each node, bound to this renderer.
      if(handler == null) {
         handler = new l_2();
         handler.setRenderer(this);
      }

      // start is taken before open, so anything open writes falls inside the range passed to
      // render.
      int start = builder.length();
      handler.open(node, builder, spans);
      // Children are written in document order, and recursion depth follows tree depth.
      if(!handler.handlesChildren()) {
         for(Object child : node.j()) {
            if(child instanceof k_2) {
               this.appendText(builder, child, spans, checker);
            } else if(child instanceof b0_2) {
               this.renderNode(builder, (b0_2)child, spans, checker);
            }
         }
      }

      handler.render(node, builder, start, builder.length(), spans);
   }

   public interface CancelChecker {
      boolean isCancelled();
   }
}
