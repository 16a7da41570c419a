/*
 * Tree of Token nodes that encode flattens into a TokenBuffer sized by getSize. An ordinary node
 * emits its children in order, with its own token first for LengthTagged or LengthField tokens and
 * last otherwise. A node for which isEmptyToken holds goes through encodeSequence instead.
 * encodeSequence reserves slots between the children and fills them with PlaceholderTokens
 * computed from the encoded sizes of the tokens already written.
 */
package unnamed;

public final class TokenNode  {

  public static final TokenNode[] EMPTY_CHILDREN = new TokenNode[0];

  public final Token token;
  public final int size;
  public boolean emptyPlaceholder;
  public final TokenNode[] children;

  public TokenNode(final Token token, final TokenNode child) {
    this(token, new TokenNode[] {child});
  }

  public TokenNode(final Token token, final TokenNode child, final TokenNode last) {
    this(token, new TokenNode[] {child, last});
  }

  public TokenNode(final Token token) {
    this(token, EMPTY_CHILDREN);
  }

  /**
   * size counts this node and all descendants, and an empty-token node adds one per child for the
   * slots encodeSequence reserves. For example, two leaf children give 1+2+2=5: child, slot,
   * child, slot, token.
   */
  public TokenNode(final Token token, final TokenNode[] children) {
    if (token == null) throw new IllegalArgumentException("token must not be null");
    this.token = token;
    // The array is cloned, so later changes to the caller's array do not affect this node; the
    // child nodes themselves are shared.
    this.children = children.clone();
    this.emptyPlaceholder = isEmptyToken(token);
    int total = 1;
    for (int i = 0; i < children.length; i++) {
      total += children[i].getSize();
    }
    this.size = !this.emptyPlaceholder ? total : total + children.length;
    }

  public static boolean isEmptyToken(final Token token) {
    return token instanceof HashAlgorithm && "".equals(((HashAlgorithm) token).getName());
  }

  /**
   * The buffer is allocated at exactly getSize slots, the number of tokens and reserved slots that
   * encode produces.
   */
  public static Token[] flatten(final TokenNode tree) {
    final TokenBuffer buffer = new TokenBuffer(tree.getSize());
    tree.encode(buffer);
    return buffer.getTokens();
  }

  /**
   * Reads children[0] and children[1], and children[2] when present.
   */
  public final void encodeSequence(final TokenBuffer buffer) {
    /* Encode first child */
    children[0].encode(buffer);
    /* Reserve index for header placeholder */
    final int first = buffer.allocateIndex();
    /* Encode value */
    children[1].encode(buffer);
    /* Reserve index for trailer placeholder */
    final int second = buffer.allocateIndex();

    // headerA's length is the summed encoded size of the second child's tokens, which lie strictly
    // between the first and second slots, plus 4.
    final PlaceholderToken headerA = PlaceholderToken.ofLength(buffer.sumSizes(first + 1, second) + 4);
    if (children.length > 2) {
      /* Encode third child */
      children[2].encode(buffer);
      final int third = buffer.allocateIndex();

      // headerB's byte count covers the third child's tokens plus 7 (4 + 4 - 1).
      final PlaceholderToken headerB = PlaceholderToken.ofBytes(buffer.sumSizes(second + 1, third) + 4 + 4 - 1);
      final PlaceholderToken headerC = PlaceholderToken.ofBytes(3);

      /* Set placeholders */
      buffer.setPlaceholder(first, headerA);
      // setPlaceholder accepts only slots that are still null, so each reserved index is filled
      // exactly once.
      buffer.setPlaceholder(second, headerB);
      buffer.setPlaceholder(third, headerC);
    } else {
      /* Set placeholders */
      final PlaceholderToken headerB = PlaceholderToken.ofBytes(3);
      buffer.setPlaceholder(first, headerA);
      buffer.setPlaceholder(second, headerB);
    }
    /* Add our token */
    buffer.add(this.token);
  }

  public final void encode(final TokenBuffer buffer) {
    if (isEmptyToken(this.token)) {
			/* Handle empty token as sequence of 2 or 3 children */
      encodeSequence(buffer);
      return;
    }
    // Tokens of these two kinds are written before their children; all others are written after,
    // giving postfix order.
    final boolean wantPush = this.token instanceof LengthTagged || this.token instanceof LengthField;

		/* Add our token  */
    if (wantPush) buffer.add(this.token);

	/* For each child */
    for (int i = 0; i < children.length; i++) {
			/* Visit subtree */
      children[i].encode(buffer);
    }
	/* Add our pop token  */
    if (!wantPush) buffer.add(this.token);
  }

  public TokenNode[] getChildren() {
    return children;
  }

  public int getEncodedSize() {
    // IndefiniteMarker tokens count as 8 instead of their own encoded size. The sum covers this
    // node and its descendants but not the placeholders added by encodeSequence.
    int size = token instanceof IndefiniteMarker ? 8 : this.token.getEncodedSize();
    for (int i = 0; i < this.children.length; i++) {
      size += this.children[i].getEncodedSize();
    }
    return size;
  }

  public final int getSize() {
    return this.size;
  }

  public Token getToken() {
    return this.token;
  }

  /**
   * Fixed-capacity array filled left to right. allocateIndex skips a slot and leaves it null, so
   * setPlaceholder can fill it later.
   */
  public static final class TokenBuffer {

    public final Token[] tokens;
    public int position;

    public TokenBuffer(final int capacity) {
      this.tokens = new Token[capacity];
      this.position = 0;
    }

    public void add(final Token token) {
      if (token == null) throw new IllegalArgumentException("token must not be null");
      this.tokens[position] = token;
      this.position++;
    }

    public int allocateIndex() {
      return this.position++;
    }

    public Token[] getTokens() {
      return tokens;
    }

    public void setPlaceholder(final int index, final Token placeholder) {
      if (this.tokens[index] != null) throw new IllegalStateException("Invalid placeholder index (" + index + ")");
      this.tokens[index] = placeholder;
    }

    /**
     * Sums encoded sizes over the half-open range [first, last), so every slot in that range must
     * already be filled.
     */
    public int sumSizes(final int first, final int last) {
      int size = 0;
      for (int i = first; i < last; i++) {
        size += this.tokens[i].getEncodedSize();
      }
      return size;
    }
  }

}
