/*
 * Runs its sequences one after another and acts as the listener of each. A success advances idx
 * and starts the next sequence, and success of the last one succeeds the chain. The first failure
 * fails the chain.
 */
package com.ixlevik.sdk.sequence;

public class SequenceChain extends Sequence implements Sequence.SequenceListener {

    public final Sequence[] sequences;
    public int idx = 0;
    public Sequence failingSequence;

    public SequenceChain(Sequence... sequences) {
        this.sequences = sequences;
    }

    @Override
    public void _start() {
        // Needs at least one sequence; an empty chain throws ArrayIndexOutOfBoundsException here.
        sequences[0].start(this);
    }

    /**
     * Remembers the sequence that was running when the chain failed,
     * so callers can find it through getFailingSequence().
     */
    @Override
    public void fail(Throwable throwable) {
        // idx only advances on success, so it still points at the sequence that just failed.
        failingSequence = sequences[idx];
        super.fail(throwable);
    }

    @Override
    public void finished(Sequence sequence, boolean succeeded, Throwable error) {
        if (!succeeded) {
            fail(error);
            return;
        }

        // E.g. with three sequences, the third success makes idx 3, equal to the length, so the
        // chain succeeds.
        idx++;

        if (idx == sequences.length) {
            succeed();
        }

        else {
            sequences[idx].start(this);
        }
    }

    public int getSequenceLength() {
        return sequences.length;
    }

    public Sequence getSequence(int i) {
        return sequences[i];
    }

    public Sequence getFailingSequence() {
        return failingSequence;
    }

}
