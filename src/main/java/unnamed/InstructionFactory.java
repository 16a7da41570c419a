/*
 * Picks an Instruction class by argument count. Counts of three and two go to fixed-size types,
 * lower counts go to a single-argument type, and four or more go to an array-backed type that gets
 * a trimmed copy of args. Names without a separator use their interned id as both the full and
 * local name, with a null namespace.
 */
package unnamed;

/**
 * 이 팩토리는 단일 기능입니다:
 * 이름과 인코딩, 인자 수에 맞는 {@link Instruction} 구현 객체를 생성합니다.
 * 이름에 구분자 위치(index)가 있으면 접두부와 지역 이름으로 나누어 intern 합니다.
 */
public final class InstructionFactory
{
    public final static InstructionFactory INSTANCE = new InstructionFactory();

    public static InstructionFactory getInstance() { return INSTANCE; }

    public Instruction createInstruction(int encoding, String id,
            int index, int[] args, int argCount)
    {
        if (argCount < 4) {
            // A negative index means the id has no separator.
            if (index < 0) {
                String canonId = id.intern();
                if (argCount == 3) {
                    return new TripleArgInstruction(canonId, null, canonId,
                            encoding, args);
                } else if (argCount == 2) {
                    return new PairSpec(canonId, null, canonId,
                            encoding, args[0], args[1]);
                }
                // Counts below two, zero included, still read args[0].
                return new SingleArgInstruction(canonId, null, canonId,
                        encoding, args[0]);
            }
            // Example: id "ns:item" with index 2 gives namespace "ns" and local name "item", and
            // the full id is passed on uninterned.
            String namespace = id.substring(0, index);
            String localName = id.substring(index+1).intern();
            String canonNS = namespace.intern();
            if (argCount == 3) {
                return new TripleArgInstruction(id, canonNS, localName,
                        encoding, args);
            } else if (argCount == 2) {
                return new PairSpec(id, canonNS, localName,
                        encoding, args[0], args[1]);
            }
            return new SingleArgInstruction(id, canonNS, localName,
                    encoding, args[0]);
        }
        // 인자가 4개 이상이면 필요한 만큼만 복사해서 넘김
        int[] sharedArgs = new int[argCount];
        for (int i = 0; i < argCount; ++i) {
            sharedArgs[i] = args[i];
        }

        if (index < 0) {
            String canonId = id.intern();
            return new ArrayInstruction(canonId, null, canonId,
                    encoding, sharedArgs, sharedArgs.length);
        }
        String namespace = id.substring(0, index);
        String localName = id.substring(index+1).intern();
        String canonNS = namespace.intern();
        return new ArrayInstruction(id, canonNS, localName,
                encoding, sharedArgs, sharedArgs.length);
    }
}
