/*
 * Graphics state used while replaying drawing records into an EntryCodec. It holds the current pen
 * (VersionHeader), brush (ClipPath) and text state, a slot table of stored commands, stroke and
 * fill settings, and a mapping from logical to output coordinates. pushState and popStates keep a
 * stack of snapshots and issue the codec's save and restore calls in step with it. applyCommand
 * selects a stored object and emits the codec calls that make it current.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Stack;

public class DrawState {
   public Color2 fillColor = Color2.WHITE;
   public Color2 strokeColor = Color2.BLACK;

   /**
    * Holds DrawState snapshots pushed by pushState.
    */
   public Stack savedStates;
   /**
    * Slot table indexed by command number, where a null entry marks a free slot.
    */
   public ArrayList commands;
   public Point currentPoint;
   public VersionHeader dashPattern;
   public ClipPath clipPath;
   public TextState textState;
   public int lineJoin = 2;
   public int lineWidth = 1;
   public int dashLength;
   /**
    * Set to 1 while stroking is on; isStrokeDisabled reports true only when this is 0.
    */
   public int strokeDisabled = 1;
   public int originX;
   public int originY;
   public int scaleX;
   public int pixelHeight;
   /**
    * Signed extents, where a negative value flips that axis in indexToX, indexToY and adjustAngle.
    */
   public float rangeX;
   public float rangeY;

   public DrawState() {
      this.savedStates = new Stack();
      this.commands = new ArrayList();
      this.currentPoint = new Point(0, 0);
      this.dashPattern = new VersionHeader();
      this.clipPath = new ClipPath();
      this.textState = new TextState();
   }

   public Point getCurrentPoint() {
      return this.currentPoint;
   }

   public void addCommand(Command command) {
      // reuse the first free slot before growing the list
      for(int i = 0; i < this.commands.size(); ++i) {
         if(this.commands.get(i) == null) {
            this.commands.set(i, command);
            return;
         }
      }

      this.commands.add(command);
   }

   /**
    * Emits one codec restore per saved state but neither pops the stack nor changes any field.
    */
   public void drainStates(EntryCodec codec) {
      for(int i = this.savedStates.size(); i > 0; --i) {
         codec.restoreState();
      }

   }

   /**
    * Freeing the slot lets addCommand reuse it, and applyCommand skips the null entry.
    */
   public void removeCommand(int index) {
      this.commands.set(index, null);
   }

   public int getLineJoin() {
      return this.lineJoin;
   }

   public ClipPath getClipPath() {
      return this.clipPath;
   }

   public Color2 getFillColor() {
      return this.fillColor;
   }

   public TextState getTextState() {
      return this.textState;
   }

   public VersionHeader getDashPattern() {
      return this.dashPattern;
   }

   public Color2 getStrokeColor() {
      return this.strokeColor;
   }

   public boolean isStrokeDisabled() {
      return this.strokeDisabled == 0;
   }

   public int getLineWidth() {
      return this.lineWidth;
   }

   public void popStates(int count, EntryCodec codec) {
      // a negative count pops that many states, a positive one keeps that many
      int popCount;
      // With 3 saved states, a count of -1 pops 1, a count of 1 pops 2, and a count of 5 pops 0.
      if(count < 0) {
         popCount = Math.min(-count, this.savedStates.size());
      } else {
         popCount = Math.max(this.savedStates.size() - count, 0);
      }

      if(popCount != 0) {
         DrawState state = null;

         for(int i = popCount; i != 0; --i) {
            codec.restoreState();
            state = (DrawState)this.savedStates.pop();
         }

         // Fields are taken from the last popped snapshot, which is the deepest one reached.
         this.copyFrom(state);
      }
   }

   public int getDashLength() {
      return this.dashLength;
   }

   public void pushState(EntryCodec codec) {
      // The codec save is issued before the snapshot is taken so that each stack entry matches one
      // codec save.
      codec.saveState();
      DrawState state = new DrawState(this);
      this.savedStates.push(state);
   }

   /**
    * Type 1 selects a pen, 2 a brush and 3 a text state, while other types and empty slots change
    * nothing.
    */
   public void applyCommand(int index, EntryCodec codec) {
      Command command = (Command)this.commands.get(index);
      if(command == null) {
         return;
      }

      switch(command.getType()) {
      case 1:
         this.dashPattern = (VersionHeader)command;
         int penStyle = this.dashPattern.getMajorVersion();
         // style 5 leaves the current stroke settings untouched
         if(penStyle != 5) {
            codec.setStroke(this.dashPattern.getLevel());
            // Thickness is the pen width scaled to output units, and abs keeps it positive on a
            // flipped axis: a width of 10 with rangeX 100 and scaleX 1000 gives 1.0, while a
            // scaleX of 0 yields an infinite or NaN value.
            codec.setLineThickness(Math.abs(this.dashPattern.getMinorVersion() * this.rangeX / this.scaleX));
            switch(penStyle) {
            case 1:
               codec.setDashPattern(18.0F, 6.0F, 0.0F);
               break;
            case 2:
               codec.setDotPattern(3.0F, 0.0F);
               break;
            case 3:
               // Writes a dash array operator directly, because this pattern has no dedicated
               // codec call.
               codec.writeRaw("[9 6 3 6]0 d\n");
               break;
            case 4:
               codec.writeRaw("[9 3 3 3 3 3]0 d\n");
               break;
            default:
               codec.setDashPhase(0.0F);
               break;
            }
         }
         break;
      case 2:
         this.clipPath = (ClipPath)command;
         int brushStyle = this.clipPath.getStyle();
         // Style 0 fills with the brush's own colour, style 2 with the stored fillColor, and any
         // other style leaves the fill unchanged.
         if(brushStyle == 0) {
            codec.setFill(this.clipPath.getColor());
         } else if(brushStyle == 2) {
            codec.setFill(this.fillColor);
         }
         break;
      case 3:
         this.textState = (TextState)command;
         break;
      }

   }

   public void setFillColor(Color2 color) {
      this.fillColor = color;
   }

   public void setLineJoin(int value) {
      this.lineJoin = value;
   }

   public void setCurrentPoint(Point point) {
      this.currentPoint = point;
   }

   public void disableStroke(EntryCodec codec) {
      // Only a real change of mode is sent to the codec, so repeated calls emit nothing.
      if(this.strokeDisabled != 0) {
         this.strokeDisabled = 0;
         codec.setStrokeMode(0);
      }

   }

   public void setScaleX(int value) {
      this.scaleX = value;
   }

   public void setStrokeColor(Color2 color) {
      this.strokeColor = color;
   }

   public void setPixelHeight(int value) {
      this.pixelHeight = value;
   }

   public void enableStroke(EntryCodec codec) {
      // Like disableStroke, this emits a codec call only when the mode actually changes.
      if(this.strokeDisabled == 0) {
         this.strokeDisabled = 1;
         codec.setStrokeMode(1);
      }

   }

   public void setOriginX(int value) {
      this.originX = value;
   }

   /**
    * The copy is shallow: the stack and the command list are shared, so a restored snapshot keeps
    * the live command table and stack.
    */
   public void copyFrom(DrawState other) {
      this.savedStates = other.savedStates;
      this.commands = other.commands;
      this.currentPoint = other.currentPoint;
      this.dashPattern = other.dashPattern;
      this.clipPath = other.clipPath;
      this.textState = other.textState;
      this.fillColor = other.fillColor;
      this.strokeColor = other.strokeColor;
      this.lineJoin = other.lineJoin;
      this.lineWidth = other.lineWidth;
      this.dashLength = other.dashLength;
      this.strokeDisabled = other.strokeDisabled;
      this.originX = other.originX;
      this.originY = other.originY;
      this.scaleX = other.scaleX;
      this.pixelHeight = other.pixelHeight;
      this.rangeX = other.rangeX;
      this.rangeY = other.rangeY;
   }

   public void setOriginY(int value) {
      this.originY = value;
   }

   public void setRangeX(float value) {
      this.rangeX = value;
   }

   public void setLineWidth(int value) {
      this.lineWidth = value;
   }

   public void setRangeY(float value) {
      this.rangeY = value;
   }

   public void setDashLength(int value) {
      this.dashLength = value;
   }

   public float adjustAngle(float angle) {
      // mirror the angle for each flipped axis
      if(this.rangeY < 0.0F) {
         angle = -angle;
      }

      if(this.rangeX < 0.0F) {
         // With a negative rangeX, an angle of 0.5 becomes about 2.6416.
         angle = (float)(3.141592653589793D - (double)angle);
      }

      return angle;
   }

   public float indexToX(int index) {
      // With originX 100, rangeX 50 and scaleX 200, index 300 maps to (300-100)*50/200 = 50.
      return ((float) index - (float) this.originX) * this.rangeX / (float) this.scaleX;
   }

   public float indexToY(int index) {
      // The Y axis is inverted: index originY maps to rangeY, and index originY+pixelHeight maps
      // to 0.
      return ((float) 1 - ((float) index - (float) this.originY) / (float) this.pixelHeight) * this.rangeY;
   }

   public DrawState(DrawState other) {
      this.copyFrom(other);
   }
}
