/*
 * Collects page annotations and structure nodes, writes each one once to the PDF content, and
 * returns the references of the annotations for the current page. createAction builds an
 * annotation from a source's action type and parameters, and add and appendAction fill the actions
 * list. process walks that list, defers entries for later pages into pendingActions, records
 * style-node bindings and root references in the shared NameScope, rotates annotation rectangles
 * to the page rotation and writes unwritten objects. flushPending then makes the deferred entries
 * the new list, so calling process and then flushPending carries annotations forward page by page.
 */
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

public class ActionQueue {

  public ArrayList actions;
  public ArrayList pendingActions = new ArrayList();
  public NameScope cache;

  /**
   * Action types 1 to 7 become link or media annotations over the source's own rectangle, and each
   * type reads its own parameter keys, so a missing or wrongly typed value fails with a cast or
   * null error. Any other type becomes a text annotation over the whole page rectangle, holding
   * the source's title and contents as UnicodeBig strings.
   */
  public static PageAnnotation createAction(PdfContent content, AnnotationSource action, PaperSize page) throws IOException {
    switch (action.getActionType()) {
      case 1:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction((URL)action.getParameters().get("url")));
      case 2:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction((String)action.getParameters().get("file")));
      case 3:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction((String)action.getParameters().get("file"),(String)action.getParameters().get("destination")));
      case 4:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction((String)action.getParameters().get("file"),((Integer)action.getParameters().get("page")).intValue()));
      case 5:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction(((Integer)action.getParameters().get("named")).intValue()));
      case 6:
        return new PageAnnotation(content,
            action.getLeft(), action.getBottom(), action.getRight(), action.getTop(),
            new LinkAction((String)action.getParameters().get("application"),
                    (String)action.getParameters().get("parameters"),
                    (String)action.getParameters().get("operation"),
                    (String)action.getParameters().get("defaultdir")));
      // parameters[0] chooses between embedding the file and linking to it, and the same file
      // string is passed twice to embedFile. parameters[1] is passed on to createMedia unchanged.
      case 7: {
          boolean[] parameters = (boolean[])action.getParameters().get("parameters");
          String file = (String)action.getParameters().get("file");
          String mimeType = (String)action.getParameters().get("mime");
          MediaContext mediaContext;
          if(parameters[0]) {
              mediaContext = MediaContext.embedFile(content, file, file, null);
          } else {
              mediaContext = MediaContext.linkFile(content, file);
          }
          return PageAnnotation.createMedia(content, new PaperSize(action.getLeft(), action.getBottom(),action.getRight(),action.getTop()), file, mediaContext, mimeType, parameters[1]);
      }
      default:
        return new PageAnnotation(content,
            page.getLeft(), page.getBottom(), page.getRight(), page.getTop(),
            new PdfString(action.getTitle(), "UnicodeBig"),new PdfString(action.getContents(), "UnicodeBig"));
    }
  }

  public ActionQueue(PdfContent content) {
    cache = new NameScope(content);
  }

  /**
   * A style node is queued only from its root, which brings the whole subtree along, and a node
   * with a parent is skipped here so it is not queued twice. Other annotations are queued as
   * given.
   */
  public void add(PageAnnotation action) {
    if(action.isStyleNode()) {
      StyleNode sn = (StyleNode)action;
      if(sn.getParent() == null){
        addRecursive(sn);
      }
    } else {
      actions.add(action);
    }
  }

  /**
   * Depth-first with the parent before its children, so a root A with children B and C is queued
   * as A, B, C.
   */
  public void addRecursive(StyleNode sn) {
    actions.add(sn);
    ArrayList list = sn.getChildren();
    if(list != null) {
      for (int k = 0; k < list.size(); ++k) {
        addRecursive((StyleNode)list.get(k));
      }
    }
  }

  /**
   * Queues without the style-node check, so a child node passed here is queued even when its root
   * also is.
   */
  public void appendAction(PageAnnotation action) {
    actions.add(action);
  }

  /**
   * Replaces the list with the entries that process deferred and starts a fresh pending list.
   * Calling it before process would drop the current actions.
   */
  public void flushPending() {
    actions = pendingActions;
    pendingActions = new ArrayList();
  }

  public boolean hasActions() {
    return !actions.isEmpty();
  }

  public ValueArray
      process(PdfContent content, PaperSize page) {
    ValueArray array = new ValueArray();

    // Only 90, 180 and 270 match a case below, and any other result leaves rectangles unchanged.
    int rotate = page.getRotation() % 360;

    // This is the cut-off page, and entries whose page number is greater wait in pendingActions.
    int structParent = content.getCurrentPage();

    for(int k = 0; k < actions.size(); ++k) {
      PageAnnotation action = (PageAnnotation) actions.get(k);

      // annotations placed on a later page are kept for later
      if(action.getPage() > structParent) {
        pendingActions.add(action);
        continue;
      }

      // Bindings are merged into the shared cache only until the node is written, but root
      // references are added on every pass that reaches them.
      if(action.isStyleNode()){
        if(!action.isWritten()) {
          HashMap decl = action.getBindings();
          if(decl != null){
            cache.putAllBindings(decl);
          }
        }
        StyleNode sn = (StyleNode)action;
        if(sn.getParent() == null) {
          cache.addEntry(sn.getReference());
        }
      }
      // The reference is returned for every annotation on this page, written or not, while the
      // rectangle is rotated only before the first write.
      if(action.isAnnotation()) {
        array.addItem(action.getReference());
        if(!action.isWritten()) {

          RectValue rect = (RectValue) action.get(PropertyKey.RECT);
          if(rect != null) {
            // With page top 842 and rect (100, 200, 300, 400), a 90-degree page gives (642, 100,
            // 442, 300): each y becomes an x measured down from the top, and each x becomes a y.
            switch (rotate) {
              case 90:
                action.put(PropertyKey.RECT,
                    new RectValue(page.getTop() - rect.getBottom(), rect.getLeft(), page.getTop() - rect.getTop(), rect.getRight()));
                break;
              case 180:
                action.put(PropertyKey.RECT,
                    new RectValue(page.getRight() - rect.getLeft(), page.getTop() - rect.getBottom(), page.getRight() - rect.getRight(), page.getTop() - rect.getTop()));
                break;
              case 270:
                action.put(PropertyKey.RECT,
                    new RectValue(rect.getBottom(), page.getRight() - rect.getLeft(), rect.getTop(), page.getRight() - rect.getRight()));
                break;
            }
          }
        }
      }
      // Marking before writing keeps each object to one write even when it is reached again. An
      // IOException is rethrown unchecked because process declares none.
      if (!action.isWritten()) {
        action.markWritten();
        try {
          content.writeObject(action, action.getReference());
        } catch (IOException e1) {
          throw new WrappedException7(e1);
        }
      }

    }

    return (array);
  }


}
