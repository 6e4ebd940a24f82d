/*
 * Turns HTML into an Android Spannable. fromHtml cleans the markup with HtmlCleaner into a TagNode
 * tree, and render walks it depth-first through renderNode. For each element, renderNode looks up
 * a TagHandler by tag name and calls its open. Unless that handler emits the children itself,
 * renderNode then appends the child text and nested elements. It then calls the handler's render
 * with the character range the element produced. Handlers record spans in a SpanCollector, which
 * render applies once the whole tree is walked. A CancelChecker is polled before every node and
 * text run.
 */
package app.htmltext;

import android.text.Spannable;
import android.text.SpannableStringBuilder;

import net.nightwhistler.htmlspanner.exception.ParsingCancelledException;
import net.nightwhistler.htmlspanner.handlers.DrawableHandler;
import net.nightwhistler.htmlspanner.handlers.FontHandler;
import net.nightwhistler.htmlspanner.handlers.HeaderHandler;
import net.nightwhistler.htmlspanner.handlers.ImageExtHandler;
import net.nightwhistler.htmlspanner.handlers.ImageHandler;
import net.nightwhistler.htmlspanner.handlers.LinkHandler;
import net.nightwhistler.htmlspanner.handlers.ListItemHandler;
import net.nightwhistler.htmlspanner.handlers.MonoSpaceHandler;
import net.nightwhistler.htmlspanner.handlers.NewLineHandler;
import net.nightwhistler.htmlspanner.handlers.PreHandler;
import net.nightwhistler.htmlspanner.handlers.StyleNodeHandler;
import net.nightwhistler.htmlspanner.handlers.StyledTextHandler;
import net.nightwhistler.htmlspanner.handlers.SubScriptHandler;
import net.nightwhistler.htmlspanner.handlers.SuperScriptHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.AlignmentAttributeHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.BorderAttributeHandler;
import net.nightwhistler.htmlspanner.handlers.attributes.StyleAttributeHandler;
import net.nightwhistler.htmlspanner.style.Style;
import net.nightwhistler.htmlspanner.style.StyleValue;

import org.htmlcleaner.CleanerProperties;
import org.htmlcleaner.ContentNode;
import org.htmlcleaner.HtmlCleaner;
import org.htmlcleaner.TagNode;

import java.util.HashMap;
import java.util.Map;

public class HtmlRenderer {
   public HtmlCleaner cleaner;
   public FontProvider fontProvider;
   public boolean imagesEnabled = true;
   public boolean linksEnabled = true;
   /**
    * When true, non-breaking spaces in text runs become plain spaces, and
    * TagHandler.appendBlockBreak may skip a newline after a blank line.
    */
   public boolean nbspToSpace = false;
   /**
    * Maps tag name to handler; registering a tag again replaces the earlier handler, as
    * HashMap.put does.
    */
   public Map<String, TagHandler> tagHandlers;

   /**
    * Uses the cleaner settings from createCleaner and a DefaultFontProvider.
    */
   public HtmlRenderer() {
      this(createCleaner(), new DefaultFontProvider());
   }

   public HtmlRenderer(HtmlCleaner cleaner, FontProvider fontProvider) {
      this.cleaner = cleaner;
      this.fontProvider = fontProvider;
      // The map must exist before registerDefaultTags runs, because registerTag writes into it.
      this.tagHandlers = new HashMap();
      this.registerDefaultTags();
   }

   /**
    * The caller must pass a ContentNode, since the cast fails on anything else. The text is
    * appended only if something besides whitespace remains after normalizing, so a run such as a
    * newline and spaces between two tags adds nothing.
    */
   public final void appendText(SpannableStringBuilder builder, Object node, SpanCollector spans, HtmlRenderer.CancelChecker checker) {
      this.checkCancelled(checker);
      String raw = TextUtil.normalize(((ContentNode)node).getContent().toString(), false);
      String text = raw;
      if(this.isNbspToSpace()) {
         // The replacement runs before the blank check. String.trim strips only characters up to
         // U+0020, so with the flag on, a run made only of non-breaking spaces becomes blank and
         // is dropped.
         text = raw.replace('\u00a0', ' ');
      }

      if(text.trim().length() > 0) {
         builder.append(text);
      }

   }

   /**
    * A null checker turns cancellation off.
    */
   public final void checkCancelled(HtmlRenderer.CancelChecker checker) {
      if(checker != null && checker.isCancelled()) {
         throw new ParsingCancelledException();
      }
   }

   /**
    * Configures HtmlCleaner for display. Script and title elements are pruned along with their
    * content, and entities are translated to characters. The doctype declaration is kept and the
    * XML declaration dropped.
    */
   public static HtmlCleaner createCleaner() {
      HtmlCleaner cleaner = new HtmlCleaner();
      CleanerProperties properties = cleaner.getProperties();
      properties.setAdvancedXmlEscape(true);
      properties.setOmitXmlDeclaration(true);
      properties.setOmitDoctypeDeclaration(false);
      properties.setTranslateSpecialEntities(true);
      properties.setTransResCharsToNCR(true);
      properties.setRecognizeUnicodeChars(true);
      properties.setIgnoreQuestAndExclam(true);
      properties.setUseEmptyElementTags(false);
      properties.setPruneTags("script,title");
      return cleaner;
   }

   /**
    * Binds each supported tag to a handler. Tags with the same meaning share one handler instance;
    * for example i, em, cite and dfn all use the same italic handler. Any state that handler keeps
    * is therefore shared across those tags.
    */
   public final void registerDefaultTags() {
      StyledTextHandler italic = new StyledTextHandler(new Style().setFontStyle(Style.FontStyle.ITALIC));
      this.registerTag("i", italic);
      this.registerTag("em", italic);
      this.registerTag("cite", italic);
      this.registerTag("dfn", italic);
      StyledTextHandler bold = new StyledTextHandler(new Style().setFontWeight(Style.FontWeight.BOLD));
      this.registerTag("b", bold);
      this.registerTag("strong", bold);
      StyleValue.Unit em = StyleValue.Unit.EM;
      // A 2 em left margin applies to blockquote and to both list tags.
      StyledTextHandler indented = new StyledTextHandler(new Style().setMarginLeft(new StyleValue(2.0F, em)));
      this.registerTag("blockquote", indented);
      this.registerTag("ul", indented);
      this.registerTag("ol", indented);
      StyledTextHandler monospace = wrapHandler(new MonoSpaceHandler());
      this.registerTag("tt", monospace);
      this.registerTag("code", monospace);
      this.registerTag("style", new StyleNodeHandler());
      StyledTextHandler lineBreak = wrapHandler(new StyledTextHandler());
      this.registerTag("br", new NewLineHandler(1, lineBreak));
      // p and div share one block-display handler with a 1 em bottom margin, wrapped for border,
      // style and alignment attributes.
      Style blockStyle = new Style().setDisplayStyle(Style.DisplayStyle.BLOCK).setMarginBottom(new StyleValue(1.0F, em));
      BorderAttributeHandler paragraph = new BorderAttributeHandler(wrapHandler(new StyledTextHandler(blockStyle)));
      this.registerTag("p", paragraph);
      this.registerTag("div", paragraph);
      // From h1 to h6 the first argument drops by 0.1 and the second rises by 0.1, and the two
      // meet at 1.0 for h6.
      this.registerTag("h1", wrapHandler(new HeaderHandler(1.5F, 0.5F)));
      this.registerTag("h2", wrapHandler(new HeaderHandler(1.4F, 0.6F)));
      this.registerTag("h3", wrapHandler(new HeaderHandler(1.3F, 0.7F)));
      this.registerTag("h4", wrapHandler(new HeaderHandler(1.2F, 0.8F)));
      this.registerTag("h5", wrapHandler(new HeaderHandler(1.1F, 0.9F)));
      this.registerTag("h6", wrapHandler(new HeaderHandler(1.0F, 1.0F)));
      this.registerTag("pre", new PreHandler());
      this.registerTag("big", new StyledTextHandler(new Style().setFontSize(new StyleValue(1.25F, em))));
      this.registerTag("small", new StyledTextHandler(new Style().setFontSize(new StyleValue(0.8F, em))));
      this.registerTag("sub", new SubScriptHandler());
      this.registerTag("sup", new SuperScriptHandler());
      this.registerTag("center", new StyledTextHandler(new Style().setTextAlignment(Style.TextAlignment.CENTER)));
      this.registerTag("li", new ListItemHandler());
      this.registerTag("a", new LinkHandler());
      this.registerTag("img", new ImageHandler());
      this.registerTag("img_ext", new ImageExtHandler());
      this.registerTag("img_res", new DrawableHandler());
      this.registerTag("font", new FontHandler());
      Style inlineStyle = new Style().setDisplayStyle(Style.DisplayStyle.INLINE);
      BorderAttributeHandler inline = new BorderAttributeHandler(wrapHandler(new StyledTextHandler(inlineStyle)));
      this.registerTag("span", inline);
   }

   /**
    * Returns the outermost layer: StyleAttributeHandler wraps AlignmentAttributeHandler, which
    * wraps the given handler. Only that outer object is what registerTag later binds to the
    * renderer.
    */
   public static StyledTextHandler wrapHandler(StyledTextHandler handler) {
      return new StyleAttributeHandler(new AlignmentAttributeHandler(handler));
   }

   /**
    * No CancelChecker is passed, so this call cannot be cancelled.
    */
   public Spannable fromHtml(String html) {
      return this.render(this.cleaner.clean(html), null);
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

   /**
    * A handler shared by several tags is bound once per tag, each time to this same renderer.
    */
   public void registerTag(String tag, TagHandler handler) {
      this.tagHandlers.put(tag, handler);
      handler.setRenderer(this);
   }

   public Spannable render(TagNode node, HtmlRenderer.CancelChecker checker) {
      SpannableStringBuilder builder = new SpannableStringBuilder();
      SpanCollector spans = new SpanCollector();
      // The collector is applied only after the full walk, once the builder holds all the text.
      this.renderNode(builder, node, spans, checker);
      spans.applyAll(this, builder);
      return builder;
   }

   public final void renderNode(SpannableStringBuilder builder, TagNode node, SpanCollector spans, HtmlRenderer.CancelChecker checker) {
      this.checkCancelled(checker);
      TagHandler handler = this.tagHandlers.get(node.getName());
      // An unregistered tag gets a fresh StyledTextHandler for each node, bound to this renderer.
      if(handler == null) {
         handler = new StyledTextHandler();
         handler.setRenderer(this);
      }

      // start is taken before open, so anything open appends falls inside the range passed to
      // render. For example, if the builder is at length 10, open adds one newline and the
      // children add 5 characters, render gets 10 to 16.
      int start = builder.length();
      handler.open(node, builder, spans);
      // If the handler reports that it handles children, they are not visited here.
      if(!handler.handlesChildren()) {
         // Children are visited in document order, and recursion depth equals the tree's nesting
         // depth. A child that is neither text nor an element is ignored.
         for(Object child : node.getAllChildren()) {
            if(child instanceof ContentNode) {
               this.appendText(builder, child, spans, checker);
            } else if(child instanceof TagNode) {
               this.renderNode(builder, (TagNode)child, spans, checker);
            }
         }
      }

      handler.render(node, builder, start, builder.length(), spans);
   }

   /**
    * Returning true makes the next checkCancelled call throw ParsingCancelledException, which ends
    * rendering at the next node or text run.
    */
   public interface CancelChecker {
      boolean isCancelled();
   }
}
